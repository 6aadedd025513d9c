/*
 * Binds HomeFragment's view fields to the inflated layout. The constructor finds each ID in source
 * and casts it, and fails when a view is missing or has the wrong type. unbind nulls the same
 * fields and may run only once; a second call throws IllegalStateException.
 */
package com.belvavio.livecricketscores;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

public class HomeFragment_ViewBinding implements Unbinder {
	private HomeFragment target;

	public HomeFragment_ViewBinding(HomeFragment target, View source) {
		this.target = target;

		target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
		target.rvItems_completed = Utils.findRequiredViewAsType(source, R.id.rvItems_completed, "field 'rvItems_completed'", RecyclerView.class);
		target.tv_fixture = Utils.findRequiredViewAsType(source, R.id.tv_fixture, "field 'tv_fixture'", TextView.class);
		target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
		target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progressIndicator, "field 'progressIndicator'", AVLoadingIndicatorView.class);
	}

	@Override
	public void unbind() {
		HomeFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields are nulled, so a repeated unbind is caught by the
		// null check above.
		this.target = null;

		target.rvItems = null;
		target.rvItems_completed = null;
		target.tv_fixture = null;
		target.tv_complete = null;
		target.progressIndicator = null;
	}
}
