/*
 * Loads the matches of one series, chosen by the "series_id" intent extra, and lists them.
 * initData starts a background task that fetches the series' match list over HTTP, turns each JSON
 * match into a MatchListModel and stores the list in the matchesList field. onPostExecute then
 * runs on the main thread: it sorts the list by numeric match id and binds it to the RecyclerView
 * through MatchesListAdapter, or shows a toast when nothing was parsed. The same task object is
 * the adapter's click listener and opens MatchDetailActivity with the tapped match's ids.
 * cancelAllTasks stops the running fetch.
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

import com.belvavio.adapter.MatchesListAdapter;
import com.belvavio.helper.GoogleAds;
import com.belvavio.helper.ItemOffsetDecoration;
import com.belvavio.listener.ItemClickListener;
import com.belvavio.model.MatchListModel;
import com.google.android.gms.ads.AdView;
import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.JsonNode;
import com.mashape.unirest.http.Unirest;
import com.mashape.unirest.http.exceptions.UnirestException;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchesBySeriesActivity extends BaseActivity {

    Context mContext;
    /**
     * Handle of the running fetch, kept so cancelAllTasks can stop it; null until initData starts
     * the task.
     */
    AsyncTask<String,Integer, HttpResponse<JsonNode>> myTask;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.progressIndicator)
    AVLoadingIndicatorView progressIndicator;
    @BindView(R.id.rvItems)
    public RecyclerView rvItems;

    /**
     * Series to load, taken from the "series_id" extra and appended as is to the request query
     * string.
     */
    String seriesId = "";
    MatchesListAdapter cAdapter;
    /**
     * Filled by the background task and read by onPostExecute on the main thread; null until a
     * fetch gets past the top-level JSON lookups.
     */
    List<MatchListModel>matchesList;

    @Override
    protected int getLayoutResource() {
        return R.layout.matches_by_series;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        Intent dataIntent = getIntent();
        seriesId = dataIntent.getStringExtra("series_id");
        // The fetch starts before the toolbar and ads are set up. Its argument is ignored by
        // doInBackground, which reads seriesId from the activity instead.
        myTask = new GetMatchesBySeriesId().execute("");

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // Clears the action bar's own title so only the text set on the toolbar below shows.
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Matches List");
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        mGoogleAds = new GoogleAds(mContext,mAdView);
    }

    /**
     * Orders matches by match id as a number, ascending. For ids "12" and "7" it returns 12 - 7 =
     * 5, so "7" sorts first, where string order would put "12" first. Each id must be a decimal
     * integer string, since Integer.parseInt throws NumberFormatException otherwise.
     */
    public static Comparator<MatchListModel> matchIdComparator = new Comparator<MatchListModel>() {

        public int compare(MatchListModel s1, MatchListModel s2) {
            String matchId1 = s1.getMatchId();
            String matchId2 = s2.getMatchId();
            return Integer.parseInt(matchId1) - Integer.parseInt(matchId2);
        }
    };

    /**
     * cancel(true) may interrupt the background request; once cancelled, AsyncTask does not call
     * onPostExecute, so the list is never bound.
     */
    public void cancelAllTasks() {
        if (myTask != null) {
            myTask.cancel(true);
        }
    }

    /**
     * Both loads the matches and, being passed to MatchesListAdapter, receives the row clicks.
     */
    private class GetMatchesBySeriesId extends AsyncTask<String, Integer, HttpResponse<JsonNode>> implements ItemClickListener{
        @Override
        protected HttpResponse<JsonNode> doInBackground(String... msg) {
            try {
                HttpResponse<JsonNode> response = Unirest.get(Constants.liveScoresLink + "/matchseries.php?seriesid="+seriesId)
                        .header("X-RapidAPI-Host", "dev132-cricket-live-scores-v1.p.rapidapi.com")
                        .header("X-RapidAPI-Key", "YOUR_RAPIDAPI_KEY")
                        .asJson();
                String myResponse = response.getBody().toString();
                JSONObject jsonObject = new JSONObject(myResponse);
                JSONArray resultsJsonArray = jsonObject.getJSONObject("matchList").getJSONArray("matches");
                // The list is created before the loop, so if the third match fails to parse, the
                // two matches already added remain and are still shown. A failure before this
                // point leaves matchesList as it was.
                matchesList = new ArrayList<>();
                for (int i = 0; i < resultsJsonArray.length(); i++) {
                    JSONObject object = resultsJsonArray.getJSONObject(i);
                    String matchId = object.getString("id");
                    JSONObject seriesJsonObject = object.getJSONObject("series");
                    String seriesName = seriesJsonObject.getString("name");
                    String seriesIdFetched = seriesJsonObject.getString("id");
                    JSONObject venueJsonObject = object.getJSONObject("venue");
                    String venueName = venueJsonObject.getString("name");
                    JSONObject homeTeamJsonObject = object.getJSONObject("homeTeam");
                    boolean isHomeBatting = homeTeamJsonObject.getBoolean("isBatting");
                    String homeTeamId = homeTeamJsonObject.getString("id");
                    String currentInningsId = object.getString("currentInningId");
                    String homeTeamName = homeTeamJsonObject.getString("name");
                    String homeShortName = homeTeamJsonObject.getString("shortName");
                    String homeLogoUrl = homeTeamJsonObject.getString("logoUrl");
                    JSONObject awayTeamJsonObject = object.getJSONObject("awayTeam");
                    boolean isAwayTeamBatting = awayTeamJsonObject.getBoolean("isBatting");
                    String awayTeamId = awayTeamJsonObject.getString("id");
                    String awayTeamName = awayTeamJsonObject.getString("name");
                    String awayShortName = awayTeamJsonObject.getString("shortName");
                    String awayLogoUrl = awayTeamJsonObject.getString("logoUrl");
                    // Optional keys fall back to defaults: the state to "Unknown" and all four
                    // score fields to empty strings, so matches without scores still produce a
                    // row.
                    String currentMatchState = "Unknown";
                    if (object.has("currentMatchState")) {
                        currentMatchState = object.getString("currentMatchState");
                    }
                    String homeScore = "";
                    String awayScore = "";
                    String homeOvers = "";
                    String awayOvers = "";
                    if (object.has("scores")) {
                        JSONObject scoreJsonObject = object.getJSONObject("scores");
                        homeScore = scoreJsonObject.getString("homeScore");
                        awayScore = scoreJsonObject.getString("awayScore");
                        homeOvers = scoreJsonObject.getString("homeOvers");
                        awayOvers = scoreJsonObject.getString("awayOvers");
                    }
                    String startDateTime = object.getString("startDateTime");
                    String endDateTime = object.getString("endDateTime");
                    String status = object.getString("status");
                    matchesList.add(new MatchListModel(currentInningsId, homeTeamId, awayTeamId, homeScore, awayScore,
                            homeOvers, awayOvers, currentMatchState, matchId, venueName, homeTeamName, homeShortName, homeLogoUrl,
                            awayTeamName, awayShortName, awayLogoUrl, startDateTime, endDateTime, status, isHomeBatting, isAwayTeamBatting,
                            seriesName,seriesIdFetched));

                }
            } catch (UnirestException | JSONException e) {
                // Network and JSON errors are only printed; onPostExecute tells the outcome apart
                // solely by whether matchesList has entries.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(HttpResponse<JsonNode> result) {
            // Runs on the main thread after doInBackground; a null or empty list takes the toast
            // branch.
            if (matchesList != null && matchesList.size() > 0) {
                // Sorts in place before the adapter gets the list, so rows appear in ascending
                // match id order rather than response order.
                Collections.sort(matchesList, matchIdComparator);
                progressIndicator.setVisibility(View.GONE);
                rvItems.setVisibility(View.VISIBLE);
                // The activity and this task are both handed to the adapter; the task serves as
                // its ItemClickListener.
                cAdapter = new MatchesListAdapter(mContext, matchesList, MatchesBySeriesActivity.this,this);
                LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                rvItems.setLayoutManager(recyclerViewLayoutManager);
                rvItems.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen._3sdp));
                rvItems.setAdapter(cAdapter);
            } else {
                progressIndicator.setVisibility(View.GONE);
                rvItems.setVisibility(View.VISIBLE);
                Constants.showToast(mContext, "No Matches Found");
            }
        }

        @Override
        public void selectedItem(int pos, MatchListModel model,boolean isReversed) {
            Intent intent = new Intent(mContext, MatchDetailActivity.class);
            intent.putExtra(Constants.KEY_UNIQUE_ID, model.getMatchId());
            intent.putExtra(Constants.KEY_SERIES_ID, model.getSeriesId());
            intent.putExtra(Constants.KEY_HOME_ID, model.getHomeTeamId());
            intent.putExtra(Constants.KEY_AWAY_ID, model.getAwayTeamId());
            intent.putExtra(Constants.KEY_MATCH_STATUS, model.getStatus());
            intent.putExtra(Constants.KEY_CURRENT_INNINGS_ID, model.getCurrentInningsId());
            intent.putExtra(Constants.KEY_REVERSED,isReversed);
            startActivity(intent);
        }
    }
}
