/*
 * Lists the players of one team, chosen by the "team_id" intent extra, and opens a detail screen
 * for a tapped player. initData starts a background task that requests the team's players over
 * HTTP and builds a TeamModel per player into the playersList field. onPostExecute binds that
 * list, in response order, to the RecyclerView through PlayersListAdapter, or shows a toast when
 * it is empty. The task object doubles as the adapter's click listener and forwards the chosen
 * player's name, image URL, biography and date of birth to PlayerDetailActivity as extras.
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

import com.belvavio.adapter.PlayersListAdapter;
import com.belvavio.helper.GoogleAds;
import com.belvavio.helper.ItemOffsetDecoration;
import com.belvavio.listener.TeamClickListener;
import com.belvavio.model.TeamModel;
import com.google.android.gms.ads.AdView;
import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.JsonNode;
import com.mashape.unirest.http.Unirest;
import com.mashape.unirest.http.exceptions.UnirestException;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayersActivity extends BaseActivity {

    Context mContext;
    /**
     * Kept so cancelAllTasks can stop the fetch; null before initData runs.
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

    String seriesId = "";
    /**
     * Team whose players are fetched; read from the "team_id" extra and appended unencoded to the
     * request query string.
     */
    String teamId = "";
    PlayersListAdapter cAdapter;
    /**
     * Written by the background thread and read in onPostExecute on the main thread; stays null if
     * the request or the top-level JSON lookups fail.
     */
    List<TeamModel> playersList;

    @Override
    protected int getLayoutResource() {
        return R.layout.player_activity;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        Intent dataIntent = getIntent();
        teamId = dataIntent.getStringExtra("team_id");
        // The string argument is unused; doInBackground reads teamId from the activity.
        myTask = new GetTeamsBySeriesId().execute("");

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Team Players");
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
     * With cancel(true) the request thread may be interrupted and onPostExecute is skipped, so the
     * list is not bound.
     */
    public void cancelAllTasks() {
        if (myTask != null) {
            myTask.cancel(true);
        }
    }

    private class GetTeamsBySeriesId extends AsyncTask<String, Integer, HttpResponse<JsonNode>> implements TeamClickListener{
        @Override
        protected HttpResponse<JsonNode> doInBackground(String... msg) {
            try {
                HttpResponse<JsonNode> response = Unirest.get(Constants.liveScoresLink + "/teamplayers.php?teamid="+teamId)
                        .header("x-rapidapi-host", "dev132-cricket-live-scores-v1.p.rapidapi.com")
                        .header("x-rapidapi-key", "YOUR_RAPIDAPI_KEY")
                        .asJson();
                String myResponse = response.getBody().toString();
                JSONObject jsonObject = new JSONObject(myResponse);
                JSONObject teamPlayersJsonObject = jsonObject.getJSONObject("teamPlayers");
                JSONArray playersJsonArray = teamPlayersJsonObject.getJSONArray("players");
                playersList = new ArrayList<>();
                for (int i = 0; i < playersJsonArray.length(); i++) {
                    // Reset for each player, so a player without imageURL, bio or dob gets empty
                    // strings instead of the previous player's values.
                    String imageUrl = "";
                    String playerBio = "";
                    String playerDob = "";
                    JSONObject object = playersJsonArray.getJSONObject(i);
                    String playerId = object.getString("playerId");
                    String fullName = object.getString("fullName");
                    String firstName = object.getString("firstName");
                    String lastName = object.getString("lastName");
                    String playerType = object.getString("playerType");
                    if (object.has("imageURL")) {
                        imageUrl = object.getString("imageURL");
                    }
                    if (object.has("bio")) {
                        playerBio = object.getString("bio");
                    }

                    if (object.has("dob")) {
                        playerDob = object.getString("dob");
                    }
                    playersList.add(new TeamModel(playerId,fullName,firstName,lastName,playerType,imageUrl,playerBio,playerDob));
                }
            } catch (UnirestException | JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(HttpResponse<JsonNode> result) {
            // A null or empty list means nothing usable was parsed, so the toast branch runs. The
            // indicator is hidden and the list shown in both branches.
            if (playersList != null && playersList.size() > 0) {
                progressIndicator.setVisibility(View.GONE);
                rvItems.setVisibility(View.VISIBLE);
                cAdapter = new PlayersListAdapter(mContext, playersList,this);
                LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                rvItems.setLayoutManager(recyclerViewLayoutManager);
                rvItems.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen._3sdp));
                rvItems.setAdapter(cAdapter);
            } else {
                progressIndicator.setVisibility(View.GONE);
                rvItems.setVisibility(View.VISIBLE);
                Constants.showToast(mContext, "No Player Found");
            }
        }

        @Override
        public void selectedItem(int pos, TeamModel model) {
            Intent intent = new Intent(mContext, PlayerDetailActivity.class);
            intent.putExtra("player_bio", model.getPlayerBio());
            intent.putExtra("player_dob", model.getPlayerDob());
            intent.putExtra("player_name", model.getFullName());
            intent.putExtra("player_url", model.getImageUrl());
            startActivity(intent);
        }
    }
}
