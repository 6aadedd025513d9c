/*
 * Binds the view fields of MatchDetailActivity to views in its layout and later clears them. The
 * constructor looks up each ID under a root view with Utils.findRequiredViewAsType, which throws
 * when a view is absent or of the wrong class, so a layout change that drops or retypes one of
 * these IDs fails at binding time. unbind nulls each field the constructor set, then the stored
 * target, so a second unbind throws.
 */
package com.belvavio.livecricketscores;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements Unbinder, so the holder of this object releases the activity's views by calling
 * unbind.
 */
public class MatchDetailActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private MatchDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so every ID below must be in the activity's
     * view tree.
     */
    @UiThread
    public MatchDetailActivity_ViewBinding(MatchDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MatchDetailActivity_ViewBinding(MatchDetailActivity target, View source) {
        this.target = target;
        target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
        // Field and ID names differ here: rvItemsBowlersAway reads R.id.rvItemsBowlers, so
        // renaming either side means editing this line.
        target.rvItemsBowlersAway = Utils.findRequiredViewAsType(source, R.id.rvItemsBowlers, "field 'rvItemsBowlersAway'", RecyclerView.class);

        // The ID is spelled scrollview in lower case while the field is scrollView.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
        target.tvInningsHome = Utils.findRequiredViewAsType(source, R.id.tvInningsHome, "field 'tvInningsHome'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        target.tvTeamHome = Utils.findRequiredViewAsType(source, R.id.tvTeamHome, "field 'tvTeamHome'", TextView.class);
        target.tvteamAway = Utils.findRequiredViewAsType(source, R.id.tvteamAway, "field 'tvteamAway'", TextView.class);
        target.tvWinningStatus = Utils.findRequiredViewAsType(source, R.id.tvWinningStatus, "field 'tvWinningStatus'", TextView.class);
        target.ivTeamLogoHome = Utils.findRequiredViewAsType(source, R.id.ivTeamLogoHome, "field 'ivTeamLogoHome'", ImageView.class);
        target.ivTeamLogoAway = Utils.findRequiredViewAsType(source, R.id.ivTeamLogoAway, "field 'ivTeamLogoAway'", ImageView.class);
        // llMainLayout is bound from R.id.mainLayout, another case where field and ID names
        // differ.
        target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'llMainLayout'", LinearLayout.class);
        target.tvTotalScoresHome = Utils.findRequiredViewAsType(source, R.id.tvTotalScoresHome, "field 'tvTotalScoresHome'", TextView.class);
        target.tvTotalScoresAway = Utils.findRequiredViewAsType(source, R.id.tvTotalScoresAway, "field 'tvTotalScoresAway'", TextView.class);
        target.tvOvers = Utils.findRequiredViewAsType(source, R.id.tvOvers, "field 'tvOvers'", TextView.class);
        target.tvOversAway = Utils.findRequiredViewAsType(source, R.id.tvOversAway, "field 'tvOversAway'", TextView.class);
        target.tvSeriesName = Utils.findRequiredViewAsType(source, R.id.tvSeriesName, "field 'tvSeriesName'", TextView.class);
        // The type check is against AVLoadingIndicatorView, so the layout must declare that class
        // for this ID.
        target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progressIndicator, "field 'progressIndicator'", AVLoadingIndicatorView.class);
        target.llLive = Utils.findRequiredViewAsType(source, R.id.llLive, "field 'llLive'", LinearLayout.class);
        target.llBatsmenRecycler = Utils.findRequiredViewAsType(source, R.id.llBatsmenRecycler, "field 'llBatsmenRecycler'", LinearLayout.class);
        target.llBowlersRecycler = Utils.findRequiredViewAsType(source, R.id.llBowlersRecycler, "field 'llBowlersRecycler'", LinearLayout.class);
        target.llBatsmenTab = Utils.findRequiredViewAsType(source, R.id.llBatsmenTab, "field 'llBatsmenTab'", LinearLayout.class);
        // llBowlersTabAway is bound from R.id.llBowlersTab; the field's Away suffix has no
        // counterpart in the ID.
        target.llBowlersTabAway = Utils.findRequiredViewAsType(source, R.id.llBowlersTab, "field 'llBowlersTabAway'", LinearLayout.class);
        target.llBatsmen = Utils.findRequiredViewAsType(source, R.id.llBatsmen, "field 'llBatsmen'", LinearLayout.class);
        target.llBowlers = Utils.findRequiredViewAsType(source, R.id.llBowlers, "field 'llBowlers'", LinearLayout.class);
        target.player2score = Utils.findRequiredViewAsType(source, R.id.player2score, "field 'player2score'", TextView.class);
        target.player2 = Utils.findRequiredViewAsType(source, R.id.player2, "field 'player2'", TextView.class);
        target.playerscore = Utils.findRequiredViewAsType(source, R.id.playerscore, "field 'playerscore'", TextView.class);
        target.tvplayername = Utils.findRequiredViewAsType(source, R.id.tvplayername, "field 'tvplayername'", TextView.class);

        // These IDs use underscores and are spelled exactly as the layout names them; the spelling
        // must match the XML.
        target.tv_totalover = Utils.findRequiredViewAsType(source, R.id.tv_totalover, "field 'tv_totalover'", TextView.class);
        target.tv_totalscroew = Utils.findRequiredViewAsType(source, R.id.tv_totalscroew, "field 'tv_totalscroew'", TextView.class);
        target.ll_scorestat = Utils.findRequiredViewAsType(source, R.id.ll_scorestat, "field 'll_scorestat'", LinearLayout.class);
        target.img_refresh = Utils.findRequiredViewAsType(source, R.id.img_refresh, "field 'img_refresh'", ImageView.class);
    }

    @Override
    public void unbind() {
        MatchDetailActivity target = this.target;
        // A second call fails here instead of silently nulling fields of an already released
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is cleared before the fields, using the local copy for the
        // remaining assignments.
        this.target = null;
        // Fields are cleared in the same order they were bound, and a field added to the
        // constructor needs a matching line here.
        target.rvItems = null;
        target.rvItemsBowlersAway = null;
        target.scrollView = null;
        target.mToolbar = null;
        target.mAdView = null;
        target.tvInningsHome = null;
        target.tvStartTime = null;
        target.tvTeamHome = null;
        target.tvteamAway = null;
        target.tvWinningStatus = null;
        target.ivTeamLogoHome = null;
        target.ivTeamLogoAway = null;
        target.llMainLayout = null;
        target.tvTotalScoresHome = null;
        target.tvTotalScoresAway = null;
        target.tvOvers = null;
        target.tvOversAway = null;
        target.tvSeriesName = null;
        target.progressIndicator = null;
        target.llLive = null;
        target.llBatsmenRecycler = null;
        target.llBowlersRecycler = null;
        target.llBatsmenTab = null;
        target.llBowlersTabAway = null;
        target.llBatsmen = null;
        target.llBowlers = null;
        target.player2score = null;
        target.player2 = null;
        target.playerscore = null;
        target.tvplayername = null;
        target.tv_totalover = null;
        target.tv_totalscroew = null;
        target.ll_scorestat = null;
        target.img_refresh = null;

    }
}
