/*
 * Connects a SeriesFragment to its inflated layout: the constructor looks up the list and the
 * loading indicator by id and stores them in the fragment's fields. unbind clears those fields so
 * the fragment stops referencing the views, and it may run only once per binding.
 */
package com.belvavio.livecricketscores;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

public class SeriesFragment_ViewBinding implements Unbinder {
  private SeriesFragment target;

  public SeriesFragment_ViewBinding(SeriesFragment target, View source) {
    this.target = target;

    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progressIndicator, "field 'progressIndicator'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    SeriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
    target.progressIndicator = null;
  }
}
