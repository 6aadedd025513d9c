/*
 * Connects a ScoresFragment to its inflated layout. The constructor resolves fourteen views by id,
 * casts each to its field's declared type and writes it straight into the fragment's field, and
 * unbind sets every one of those fields back to null. The binding keeps its own reference to the
 * fragment only until unbind, which is how it detects a second call.
 */
package com.belvavio.livecricketscores;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ScoresFragment_ViewBinding implements Unbinder {
  private ScoresFragment target;

  /**
   * Every lookup is required, so the source view must contain each of these ids with a matching
   * view type; Butter Knife's helper throws rather than leave a field null.
   */
  public ScoresFragment_ViewBinding(ScoresFragment target, View source) {
    this.target = target;

    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progressIndicator, "field 'progressIndicator'", AVLoadingIndicatorView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    target.tvSeriesName = Utils.findRequiredViewAsType(source, R.id.tvSeriesName, "field 'tvSeriesName'", TextView.class);
    target.player2score = Utils.findRequiredViewAsType(source, R.id.player2score, "field 'player2score'", TextView.class);
    target.player2 = Utils.findRequiredViewAsType(source, R.id.player2, "field 'player2'", TextView.class);
    target.playerscore = Utils.findRequiredViewAsType(source, R.id.playerscore, "field 'playerscore'", TextView.class);
    target.tvplayername = Utils.findRequiredViewAsType(source, R.id.tvplayername, "field 'tvplayername'", TextView.class);
    target.tv_totalover = Utils.findRequiredViewAsType(source, R.id.tv_totalover, "field 'tv_totalover'", TextView.class);
    target.tv_totalscroew = Utils.findRequiredViewAsType(source, R.id.tv_totalscroew, "field 'tv_totalscroew'", TextView.class);
    target.ll_scorestat = Utils.findRequiredViewAsType(source, R.id.ll_scorestat, "field 'll_scorestat'", LinearLayout.class);
    target.tvWinningStatus = Utils.findRequiredViewAsType(source, R.id.tvWinningStatus, "field 'tvWinningStatus'", TextView.class);
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
    target.fl_adplaceholder = Utils.findRequiredViewAsType(source, R.id.fl_adplaceholder, "field 'fl_adplaceholder'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ScoresFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the views, so the list, the shimmer
    // container and the ad placeholder are not held after the view is gone. Any field added to the
    // constructor needs a matching line here.
    target.rvItems = null;
    target.progressIndicator = null;
    target.tvNotFound = null;
    target.tvSeriesName = null;
    target.player2score = null;
    target.player2 = null;
    target.playerscore = null;
    target.tvplayername = null;
    target.tv_totalover = null;
    target.tv_totalscroew = null;
    target.ll_scorestat = null;
    target.tvWinningStatus = null;
    target.shimmer_view_container = null;
    target.fl_adplaceholder = null;
  }
}
