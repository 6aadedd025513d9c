/*
 * Fetches and shows a live scorecard on a background AsyncTask. initData starts GetLiveScore only
 * when Constants.isNetworkConnected reports a connection. doInBackground makes two requests, one
 * for the fixture list and one for the chosen match, and fills mScoreModel and mCurrentInnings.
 * onPostExecute then reads those fields on the main thread and reveals the title, result,
 * current-innings total, partnership and per-innings list, each only when its data exists.
 * cancelAllTasks lets the host stop a pending fetch.
 */
package com.belvavio.livecricketscores;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvavio.adapter.BatsmenDataAdapter;
import com.belvavio.helper.BaseFragment;
import com.belvavio.model.ScoreModel;
import com.belvavio.model.ScoreModelSco;
import com.belvavio.model.battingModel;
import com.belvavio.model.bowlingModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.JsonNode;
import com.mashape.unirest.http.Unirest;
import com.mashape.unirest.http.exceptions.UnirestException;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the scores of the match in progress in the fixtures of one series: the first fixture
 * whose status is neither "Fixture" nor "Complete". With none, tvNotFound says so.
 */
public class ScoresFragment extends BaseFragment {

    @BindView(R.id.rvItems)
    public RecyclerView rvItems;
    @BindView(R.id.progressIndicator)
    AVLoadingIndicatorView progressIndicator;
    @BindView(R.id.tvNotFound)
    TextView tvNotFound;
    @BindView(R.id.tvSeriesName)
    TextView tvSeriesName;
    @BindView(R.id.player2score)
    TextView player2score;
    @BindView(R.id.player2)
    TextView player2;
    @BindView(R.id.playerscore)
    TextView playerscore;
    @BindView(R.id.tvplayername)
    TextView tvplayername;
    @BindView(R.id.tv_totalover)
    TextView tv_totalover;
    @BindView(R.id.tv_totalscroew)
    TextView tv_totalscroew;
    @BindView(R.id.ll_scorestat)
    LinearLayout ll_scorestat;
    @BindView(R.id.tvWinningStatus)
    TextView tvWinningStatus;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmer_view_container;
    @BindView(R.id.fl_adplaceholder)
    FrameLayout fl_adplaceholder;

    /**
     * The Activity context captured in initVariables and handed to the scorecard adapter.
     */
    Context mContext;
    /**
     * Kept so that cancelAllTasks can cancel the fetch started by initData.
     */
    AsyncTask<String, Integer, HttpResponse<JsonNode>> myTask;
    /**
     * Written by doInBackground and read by onPostExecute; null means no live match was found or a
     * request or parse failed.
     */
    ScoreModel mScoreModel;
    /**
     * The scorecard entry flagged as current; it stays null when no innings has the flag, and then
     * the total and overs views stay hidden.
     */
    ScoreModelSco mCurrentInnings;

    @Override
    protected int getLayoutResource() {
        return R.layout.scores_fragment;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        mContext = getActivity();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // When offline, the shimmer is not started and no task runs, so the views stay as the
        // layout sets them.
        if (Constants.isNetworkConnected(getActivity())) {
            shimmer_view_container.startShimmer();
            // The argument is passed only to satisfy execute; doInBackground never reads it.
            myTask = new GetLiveScore().execute("");
        } else {
            Toast.makeText(getActivity(), "Check your internet", Toast.LENGTH_SHORT).show();
        }
    }

    public void cancelAllTasks() {
        if (null != myTask) {
            // Passing true allows the running request thread to be interrupted; a cancelled
            // AsyncTask calls onCancelled instead of onPostExecute.
            myTask.cancel(true);
        }
    }

    /**
     * Finds the match in progress in the series' fixtures, then reads its scorecard from the
     * match service. mScoreModel stays null when there is none or a request fails.
     */
    private class GetLiveScore extends AsyncTask<String, Integer, HttpResponse<JsonNode>> {
        @Override
        protected HttpResponse<JsonNode> doInBackground(String... msg) {
            // Both fields are reset first, so a failure partway through leaves no model from an
            // earlier run.
            mScoreModel = null;
            mCurrentInnings = null;
            try {
                // The first request gets the fixture list of the series, whose results array is
                // then scanned in order.
                HttpResponse<JsonNode> response = Unirest.get(Constants.liveDataLink + "/fixtures-by-series/894")
                        .header("x-rapidapi-host", "cricket-live-data.p.rapidapi.com")
                        .header("x-rapidapi-key", "YOUR_RAPIDAPI_KEY")
                        .asJson();
                JSONArray fixtures = new JSONObject(response.getBody().toString()).getJSONArray("results");
                String liveId = null;
                // The loop stops at the first qualifying match; for example, statuses Complete, In
                // Progress, Fixture select the second fixture's id.
                for (int i = 0; i < fixtures.length() && liveId == null; i++) {
                    String status = fixtures.getJSONObject(i).getString("status");
                    if (!status.equals("Fixture") && !status.equals("Complete")) {
                        liveId = fixtures.getJSONObject(i).getString("id");
                    }
                }
                // With no qualifying fixture, returning here leaves mScoreModel null, which
                // onPostExecute shows as no live match.
                if (liveId == null) {
                    return null;
                }

                response = Unirest.get(Constants.liveDataLink + "/match/" + liveId)
                        .header("x-rapidapi-host", "cricket-live-data.p.rapidapi.com")
                        .header("x-rapidapi-key", "YOUR_RAPIDAPI_KEY")
                        .asJson();
                // The second request gets the chosen match. getJSONObject throws JSONException
                // when results, live_details, fixture or match_summary is absent, and that ends
                // the task with mScoreModel null.
                JSONObject results = new JSONObject(response.getBody().toString()).getJSONObject("results");
                JSONObject liveDetails = results.getJSONObject("live_details");
                ScoreModel scoreModel = new ScoreModel();
                scoreModel.setMatch_title(results.getJSONObject("fixture").getString("match_title"));
                scoreModel.setMatch_result(liveDetails.getJSONObject("match_summary").getString("status"));

                ArrayList<ScoreModelSco> inningsList = new ArrayList<>();
                // A match without a scorecard gives an empty innings list rather than an error.
                JSONArray scorecard = liveDetails.has("scorecard") ? liveDetails.getJSONArray("scorecard") : new JSONArray();
                for (int i = 0; i < scorecard.length(); i++) {
                    JSONObject inningsObject = scorecard.getJSONObject(i);
                    ScoreModelSco innings = new ScoreModelSco();
                    innings.setTitle(inningsObject.getString("title"));
                    // getBoolean accepts true, false or their string forms; any other value throws
                    // and drops the whole result.
                    innings.setCurrent(inningsObject.getBoolean("current"));
                    innings.setOvers(inningsObject.getString("overs"));
                    innings.setRuns(inningsObject.getString("runs"));
                    innings.setWickets(inningsObject.getString("wickets"));
                    // batting and bowling are optional for each innings; when one is missing, that
                    // list is never set on the innings model.
                    if (inningsObject.has("batting")) {
                        ArrayList<battingModel> battingList = new ArrayList<>();
                        JSONArray batting = inningsObject.getJSONArray("batting");
                        for (int b = 0; b < batting.length(); b++) {
                            JSONObject batsman = batting.getJSONObject(b);
                            battingModel row = new battingModel();
                            row.setPlayer_name(batsman.getString("player_name"));
                            row.setHow_out(batsman.getString("how_out"));
                            row.setRuns(batsman.getString("runs"));
                            row.setBalls(batsman.getString("balls"));
                            row.setFours(batsman.getString("fours"));
                            row.setSixes(batsman.getString("sixes"));
                            row.setStrike_rate(batsman.getString("strike_rate"));
                            battingList.add(row);
                        }
                        innings.setMbattingModelList(battingList);
                    }
                    if (inningsObject.has("bowling")) {
                        ArrayList<bowlingModel> bowlingList = new ArrayList<>();
                        JSONArray bowling = inningsObject.getJSONArray("bowling");
                        for (int b = 0; b < bowling.length(); b++) {
                            JSONObject bowler = bowling.getJSONObject(b);
                            bowlingModel row = new bowlingModel();
                            row.setPlayer_name(bowler.getString("player_name"));
                            row.setOvers(bowler.getString("overs"));
                            row.setMaidens(bowler.getString("maidens"));
                            row.setRuns_conceded(bowler.getString("runs_conceded"));
                            row.setWickets(bowler.getString("wickets"));
                            row.setEconomy(bowler.getString("economy"));
                            bowlingList.add(row);
                        }
                        innings.setBowlingList(bowlingList);
                    }
                    // If several innings carry current=true, the last one in scorecard order wins.
                    if (innings.isCurrent()) {
                        mCurrentInnings = innings;
                    }
                    inningsList.add(innings);
                }
                scoreModel.setScorecardList(inningsList);

                // Partnership stats are optional; without them getMstatsModel stays null and the
                // partnership row stays hidden.
                if (liveDetails.has("stats")) {
                    JSONObject stats = liveDetails.getJSONObject("stats");
                    ScoreModel.statsModel statsModel = new ScoreModel.statsModel();
                    statsModel.setPartnership_player_1(stats.getString("partnership_player_1"));
                    statsModel.setPartnership_player_1_runs(stats.getString("partnership_player_1_runs"));
                    statsModel.setPartnership_player_2(stats.getString("partnership_player_2"));
                    statsModel.setPartnership_player_2_runs(stats.getString("partnership_player_2_runs"));
                    scoreModel.setMstatsModel(statsModel);
                }
                // mScoreModel is assigned only after every read has succeeded, so onPostExecute
                // never sees a half-built model.
                mScoreModel = scoreModel;
            } catch (UnirestException | JSONException e) {
                // Network and parse errors are only logged; the task still returns, and
                // onPostExecute shows the not-found text.
                e.printStackTrace();
            }
            // The response itself is never passed on; results travel to the main thread only
            // through the two fields.
            return null;
        }

        @Override
        protected void onPostExecute(HttpResponse<JsonNode> response) {
            // Results are applied only while MainActivity.scoresFragment is visible.
            if (MainActivity.scoresFragment.isVisible()) {
                // The loading indicators are hidden whenever the fragment is visible, whether a
                // match was found or not.
                shimmer_view_container.stopShimmer();
                shimmer_view_container.setVisibility(View.GONE);
                progressIndicator.setVisibility(View.GONE);
                if (mScoreModel == null) {
                    tvNotFound.setText("No Live Match Found");
                    tvNotFound.setVisibility(View.VISIBLE);
                    return;
                }
                tvSeriesName.setText(mScoreModel.getMatch_title());
                tvWinningStatus.setText(mScoreModel.getMatch_result());
                tvSeriesName.setVisibility(View.VISIBLE);
                tvWinningStatus.setVisibility(View.VISIBLE);
                if (mCurrentInnings != null) {
                    // For example, runs 145, wickets 3 and overs 18.2 show as 145/3 followed by
                    // (18.2 overs).
                    tv_totalscroew.setText(mCurrentInnings.getRuns() + "/" + mCurrentInnings.getWickets());
                    tv_totalover.setText(" (" + mCurrentInnings.getOvers() + " overs)");
                    tv_totalscroew.setVisibility(View.VISIBLE);
                    tv_totalover.setVisibility(View.VISIBLE);
                }
                if (mScoreModel.getMstatsModel() != null) {
                    tvplayername.setText(mScoreModel.getMstatsModel().getPartnership_player_1());
                    playerscore.setText(mScoreModel.getMstatsModel().getPartnership_player_1_runs());
                    player2.setText(mScoreModel.getMstatsModel().getPartnership_player_2());
                    player2score.setText(mScoreModel.getMstatsModel().getPartnership_player_2_runs());
                    ll_scorestat.setVisibility(View.VISIBLE);
                }
                // The latest innings first, as on the scorecard screen.
                Collections.reverse(mScoreModel.getScorecardList());
                // The adapter receives the list already reversed in place; for example, innings A
                // then B arrive as B, A.
                rvItems.setAdapter(new BatsmenDataAdapter(mContext, mScoreModel.getScorecardList(), getActivity()));
                rvItems.setVisibility(View.VISIBLE);
            }
        }
    }
}
