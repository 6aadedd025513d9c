/*
 * Lists the teams of a series, fetched by the series_id intent extra from a RapidAPI cricket
 * service, and opens a players screen for a tapped team behind an interstitial ad. initData starts
 * a GetTeamsBySeriesId task whose background step fills teamList, and onPostExecute builds the
 * list from that field. A tap only records the target intent and requests the ad. adClosed or
 * AdFailed then starts PlayersActivity, and the mOpenActivity flag makes it open once.
 */
package com.belvavio.livecricketscores;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvavio.adapter.TeamsListAdapter;
import com.belvavio.helper.GoogleAds;
import com.belvavio.helper.ItemOffsetDecoration;
import com.belvavio.listener.InterstitialAdListener;
import com.belvavio.listener.TeamClickListener;
import com.belvavio.model.MatchListModel;
import com.belvavio.model.TeamModel;
import com.google.android.gms.ads.AdView;
import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.JsonNode;
import com.mashape.unirest.http.Unirest;
import com.mashape.unirest.http.exceptions.UnirestException;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamsBySeriesActivity extends BaseActivity implements InterstitialAdListener {

    /**
     * Orders MatchListModel items by numeric match id, ascending. Ids 12 and 7 give 12 - 7 = 5, so
     * 7 comes first, unlike text order where 12 precedes 7. A non-numeric id makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static Comparator<MatchListModel> matchIdComparator = new Comparator<MatchListModel>() {
        @Override
        public int compare(MatchListModel s1, MatchListModel s2) {
            int matchId1 = Integer.parseInt(s1.getMatchId());
            int matchId2 = Integer.parseInt(s2.getMatchId());

            /*For ascending order*/
            return matchId1 - matchId2;
        }
    };

    TeamsListAdapter cAdapter;
    @BindView(R.id.adView)
    AdView mAdView;
    Context mContext;
    @BindView(R.id.rvItems)
    public RecyclerView rvItems;
    @BindView(R.id.progressIndicator)
    AVLoadingIndicatorView progressIndicator;
    AsyncTask<String, Integer, HttpResponse<JsonNode>> myTask;
    List<TeamModel> teamList;
    /**
     * Intent prepared by a team click and started later by an ad callback.
     */
    Intent dataIntent;
    String seriesId = "";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private boolean mIsDailyAlarm;
    /**
     * Set on a team click and cleared before navigating, so one click opens PlayersActivity at
     * most once even if both ad callbacks run.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;

    @Override
    protected void initData(Bundle bundle) {
        mContext = this;

        Intent intent = getIntent();
        seriesId = intent.getStringExtra("series_id");

        myTask = new GetTeamsBySeriesId().execute("");

        if (null != mToolbar) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Series Teams");
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        // The banner view and an interstitial load are set up here, so an ad can be ready by the
        // time a team is tapped.
        mGoogleAds = new GoogleAds(mContext, mAdView);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);
        mGoogleAds.callInterstitialAds(false);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.matches_by_series;
    }

    @Override
    protected void initViews(Bundle bundle) {

    }

    public void cancelAllTasks() {
        if (null != myTask) {
            myTask.cancel(true);
        }
    }

    private class GetTeamsBySeriesId extends AsyncTask<String, Integer, HttpResponse<JsonNode>> implements TeamClickListener {
        @Override
        protected HttpResponse<JsonNode> doInBackground(String... msg) {
            try {
                // seriesId is appended to the query unencoded; if the extra was absent,
                // concatenation sends the text null as the id.
                HttpResponse<JsonNode> response = Unirest.get(Constants.liveScoresLink + "/seriesteams.php?seriesid=" + seriesId)
                        .header("x-rapidapi-host", "dev132-cricket-live-scores-v1.p.rapidapi.com")
                        .header("x-rapidapi-key", "YOUR_RAPIDAPI_KEY")
                        .asJson();
                String body = response.getBody().toString();
                JSONObject object = new JSONObject(body);

                JSONArray jsonArray = object.getJSONObject("seriesTeams").getJSONArray("teams");
                // A fresh list is made on each run. A failure on the request or on the teams path
                // leaves teamList unchanged, and a missing key in an item stops the loop while
                // keeping earlier teams.
                teamList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject dataObject = jsonArray.getJSONObject(i);
                    String teamId = dataObject.getString("id");
                    String teamName = dataObject.getString("name");
                    String teamLogo = dataObject.getString("logoUrl");

                    teamList.add(new TeamModel(teamId, teamName, teamLogo));

                }


            } catch (UnirestException | JSONException e) {
                e.printStackTrace();
            }
            return null;
        }


        @Override
        protected void onProgressUpdate(Integer... progress) {

        }


        protected void onPostExecute(HttpResponse<JsonNode> response) {

            // Unlike SeriesFragment, no visibility check is made here, so the views are updated
            // whenever the task finishes without being cancelled.
            if (teamList != null && teamList.size() > 0) {
                progressIndicator.setVisibility(View.GONE);
                rvItems.setVisibility(View.VISIBLE);
                cAdapter = new TeamsListAdapter(mContext, teamList, this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                rvItems.setLayoutManager(linearLayoutManager);
                rvItems.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen._3sdp));
                rvItems.setAdapter(cAdapter);
            } else {
                // A null or empty teamList, for example after a failed request, hides the
                // indicator and shows a toast.
                progressIndicator.setVisibility(View.GONE);
                rvItems.setVisibility(View.VISIBLE);
                Constants.showToast(mContext, "No Matches Found");
            }
        }

        /**
         * Click on a team from the team list
         */
        @Override
        public void selectedItem(int pos, TeamModel model) {
            dataIntent = new Intent(mContext, PlayersActivity.class);
            dataIntent.putExtra("team_id", model.getTeamId());
            // Navigation is deferred: only adClosed and AdFailed start dataIntent, so the players
            // screen opens after the ad is dismissed or fails.
            mOpenActivity = true;
            mGoogleAds.showInterstitialAds(false);
        }


    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void adClosed() {
        if (mOpenActivity) {
            mOpenActivity = false;
            startActivity(dataIntent);
        }

        // A new interstitial is requested after every close, so the next tap has one ready.
        mGoogleAds.callInterstitialAds(false);
    }

    @Override
    public void AdFailed() {
        // The load is retried after a failure unless mIsBreakAd is set.
        if (!mIsBreakAd) {
            mGoogleAds.callInterstitialAds(false);
        }

        if (mOpenActivity) {
            mOpenActivity = false;
            startActivity(dataIntent);
        }
    }
}
