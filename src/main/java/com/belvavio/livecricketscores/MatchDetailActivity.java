/*
 * Shows one match's scorecard, picked by IDs from the launching Intent, and keeps it current while
 * on screen. On open and on refresh, GetLiveScores fetches the match record, builds mScoreModel in
 * the background and fills the views on the UI thread. While resumed, a timer ticks every two
 * minutes: a "Complete" match reruns GetLiveScores, while a "LIVE" match runs GetTeamsScores
 * against a second service, which shows matchData and then chains GetLiveScores. Both tasks hand
 * their results over through activity fields, not return values, and pausing or going back cancels
 * the timer and the tasks.
 */
package com.belvavio.livecricketscores;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvavio.adapter.BatsmenDataAdapter;
import com.belvavio.adapter.BowlersDataAdapter;
import com.belvavio.helper.GoogleAds;
import com.belvavio.helper.MyTimeUtils;
import com.belvavio.listener.InterstitialAdListener;
import com.belvavio.listener.ItemClickListener;
import com.belvavio.model.BatsmanModel;
import com.belvavio.model.BowlersModel;
import com.belvavio.model.LiveMatchModel;
import com.belvavio.model.MatchListModel;
import com.belvavio.model.ScoreModel;
import com.belvavio.model.ScoreModelSco;
import com.belvavio.model.battingModel;
import com.belvavio.model.bowlingModel;
import com.google.android.gms.ads.AdView;
import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.JsonNode;
import com.mashape.unirest.http.Unirest;
import com.mashape.unirest.http.exceptions.UnirestException;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives interstitial ad callbacks once initViews registers it with setInterstitialAdListener;
 * the match data itself comes from the two AsyncTask inner classes below.
 */
public class MatchDetailActivity extends BaseActivity implements InterstitialAdListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_totalover)
    TextView tv_totalover;
    @BindView(R.id.tv_totalscroew)
    TextView tv_totalscroew;
    @BindView(R.id.player2)
    TextView player2;
    @BindView(R.id.player2score)
    TextView player2score;
    @BindView(R.id.playerscore)
    TextView playerscore;
    @BindView(R.id.tvplayername)
    TextView tvplayername;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.tvTeamHome)
    TextView tvTeamHome;
    @BindView(R.id.tvteamAway)
    TextView tvteamAway;
    @BindView(R.id.tvInningsHome)
    TextView tvInningsHome;
    @BindView(R.id.tvTotalScoresHome)
    TextView tvTotalScoresHome;
    @BindView(R.id.tvTotalScoresAway)
    TextView tvTotalScoresAway;
    @BindView(R.id.tvOvers)
    TextView tvOvers;
    @BindView(R.id.tvOversAway)
    TextView tvOversAway;
    @BindView(R.id.tvSeriesName)
    TextView tvSeriesName;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.rvItems)
    public RecyclerView rvItems;
    @BindView(R.id.rvItemsBowlers)
    public RecyclerView rvItemsBowlersAway;
    @BindView(R.id.progressIndicator)
    AVLoadingIndicatorView progressIndicator;
    @BindView(R.id.mainLayout)
    LinearLayout llMainLayout;
    @BindView(R.id.llLive)
    LinearLayout llLive;
    @BindView(R.id.llBatsmen)
    LinearLayout llBatsmen;
    @BindView(R.id.llBowlers)
    LinearLayout llBowlers;
    @BindView(R.id.llBatsmenRecycler)
    LinearLayout llBatsmenRecycler;
    @BindView(R.id.llBowlersRecycler)
    LinearLayout llBowlersRecycler;
    @BindView(R.id.llBowlersTab)
    LinearLayout llBowlersTabAway;
    @BindView(R.id.llBatsmenTab)
    LinearLayout llBatsmenTab;
    @BindView(R.id.ivTeamLogoHome)
    ImageView ivTeamLogoHome;
    @BindView(R.id.ivTeamLogoAway)
    ImageView ivTeamLogoAway;
    @BindView(R.id.tvWinningStatus)
    TextView tvWinningStatus;
    @BindView(R.id.ll_scorestat)
    LinearLayout ll_scorestat;
    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R.id.img_refresh)
    ImageView img_refresh;
    List<BatsmanModel> mBatsmenData;
    List<BatsmanModel> mBatsmenDataAway;
    BatsmenDataAdapter batsmenDataAdapter;
    BowlersDataAdapter bowlersDataAdapter;
    List<BowlersModel> mBowlersData;
    List<BowlersModel> mBowlersDataAway;
    /**
     * Built by GetTeamsScores on its worker thread and read in its onPostExecute; a failed fetch
     * leaves the previous value in place, so it is null only until the first successful parse.
     */
    LiveMatchModel matchData;
    /**
     * Filled from the Intent in initData. uniqueId goes into both request URLs, seriesId only into
     * the GetTeamsScores URL, and matchStatus decides what each timer tick fetches.
     */
    String uniqueId = "", seriesId = "", matchStatus = "";
    String currentInningId = "";
    /**
     * Recreated in each onResume and cancelled in onPause and onBackPressed.
     */
    CountDownTimer countDownTimer;
    Intent dataIntent;
    /**
     * myTask2 holds the scorecard fetch started on open or refresh. myTask holds the fetch started
     * by the latest timer tick, and then the GetLiveScores chained from its GetTeamsScores.
     */
    AsyncTask<String, Integer, HttpResponse<JsonNode>> myTask2;
    AsyncTask<String, Integer, HttpResponse<JsonNode>> myTask;
    /**
     * First-innings score and overs (score, overs) and those of later innings (score2, overs2),
     * written by GetTeamsScores. Being fields, they keep the values of an earlier fetch when a
     * later response's innings carry no "score" key.
     */
    String score = "", overs = "";
    String score2 = "", overs2 = "";
    String nameHome = "";
    String nameAway = "";
    /**
     * teamId of the innings entry at index 0 in the GetTeamsScores response, set only when that
     * teamId is not "0".
     */
    String teamIdIstInnings = "";
    /**
     * Read by the ad callbacks: adClosed and AdFailed both clear mOpenActivity, and AdFailed
     * requests another interstitial only while mIsBreakAd is false.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;

    /**
     * Replaced by a fresh ScoreModel in GetLiveScores once each HTTP response arrives, then filled
     * from that response; onPostExecute renders whatever it holds at that point.
     */
    ScoreModel mScoreModel;
    /**
     * Cleared at the start of each GetLiveScores parse; the innings a fetch builds go into a local
     * list handed to mScoreModel instead.
     */
    List<ScoreModelSco> mScoreModellist = new ArrayList<>();


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_match_details;
    }


    /**
     * Sets up the toolbar, the ad helper and the batsmen tab toggle; loading the match data starts
     * separately in initData.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // The action bar title is cleared first, so the "Scorecard" title set on the toolbar
            // next is the one left showing.
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Scorecard");
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routing the back arrow through onBackPressed means the timer and running
                    // fetches are cancelled the same way as with the system back button.
                    MatchDetailActivity.this.onBackPressed();
                }
            });

        }

        // The helper gets the banner view and the interstitial unit id; registering this activity
        // as listener routes adClosed and AdFailed back here.
        mGoogleAds = new GoogleAds(mContext, mAdView);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);

        // Tapping the batsmen tab flips the batsmen list between VISIBLE and GONE; any state other
        // than VISIBLE, INVISIBLE included, counts as hidden and becomes VISIBLE.
        llBatsmenTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llBatsmenRecycler.getVisibility() == View.VISIBLE) {
                    llBatsmenRecycler.setVisibility(View.GONE);
                } else {
                    llBatsmenRecycler.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Reads the match identifiers, sets the starting layout and starts the first scorecard fetch;
     * it also wires the refresh button, which repeats that same fetch.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        dataIntent = getIntent();
        uniqueId = dataIntent.getStringExtra(Constants.KEY_UNIQUE_ID);
        seriesId = dataIntent.getStringExtra(Constants.KEY_SERIES_ID);
        matchStatus = dataIntent.getStringExtra(Constants.KEY_MATCH_STATUS);
        currentInningId = dataIntent.getStringExtra(Constants.KEY_CURRENT_INNINGS_ID);

        // Starting layout: live panel hidden, batsmen section shown, bowlers hidden. Later only a
        // timer tick for a "LIVE" match makes the live panel visible.
        llLive.setVisibility(View.GONE);
        llBatsmen.setVisibility(View.VISIBLE);
        llBowlers.setVisibility(View.GONE);
        // Without a network no task starts and only a toast appears; the timer set up in onResume
        // still starts fetches on its ticks, for a "Complete" or "LIVE" status, without checking
        // the network.
        if (Constants.isNetworkConnected(MatchDetailActivity.this)) {
            myTask2 = new GetLiveScores().execute("");
        } else {
            Toast.makeText(MatchDetailActivity.this, "Check your internet", Toast.LENGTH_SHORT).show();
        }

        // Hides the content and shows the spinner before refetching. The layout returns when
        // GetLiveScores finishes, or at once, with a toast, without a network.
        img_refresh.setOnClickListener(view -> {


            llLive.setVisibility(View.GONE);
            llBatsmen.setVisibility(View.VISIBLE);
            llBowlers.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            progressIndicator.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            llMainLayout.setVisibility(View.GONE);
            if (Constants.isNetworkConnected(MatchDetailActivity.this)) {
                myTask2 = new GetLiveScores().execute("");
            } else {
                Toast.makeText(MatchDetailActivity.this, "Check your internet", Toast.LENGTH_SHORT).show();
                progressIndicator.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                llMainLayout.setVisibility(View.VISIBLE);
            }

        });

    }

    /**
     * Loading alone changes nothing on this screen; only closing and failure are acted on.
     */
    @Override
    public void adLoaded() {

    }

    /**
     * After an interstitial closes, mOpenActivity is cleared and callInterstitialAds(false) is
     * called on the helper; unlike AdFailed, this call is made whatever mIsBreakAd holds.
     */
    @Override
    public void adClosed() {
        if (mOpenActivity) {
            mOpenActivity = false;
        }
        mGoogleAds.callInterstitialAds(false);
    }

    /**
     * After a failed ad the call to callInterstitialAds is skipped while mIsBreakAd is true;
     * mOpenActivity is cleared either way.
     */
    @Override
    public void AdFailed() {
        if (!mIsBreakAd)
            mGoogleAds.callInterstitialAds(false);
        if (mOpenActivity) {
            mOpenActivity = false;
        }
    }

    @Override
    public void onBackPressed() {
        // The timer and the tasks held in myTask and myTask2 are cancelled. A cancelled
        // AsyncTask gets onCancelled instead of onPostExecute, so it touches no views afterwards.
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Cancelling before super.onBackPressed means nothing from this screen keeps polling or
        // updating views while it closes.
        if (myTask != null)
            myTask.cancel(true);
        if (myTask2 != null)
            myTask2.cancel(true);
        super.onBackPressed();
    }

    /**
     * Stops polling whenever the screen leaves the foreground; since onResume builds a fresh timer
     * and this cancels it, at most one timer from this activity runs while it is visible.
     */
    @Override
    protected void onPause() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (myTask != null)
            myTask.cancel(true);
        if (myTask2 != null)
            myTask2.cancel(true);
        super.onPause();
    }

    /**
     * Starts the periodic refresh each time the screen returns; the first scorecard fetch comes
     * from initData, not from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A Long.MAX_VALUE duration with a 120000 ms interval (2 * 60 * 1000) gives a timer that
        // in practice only ticks, once every two minutes.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 2 * 60 * 1000) {
            public void onTick(long millisUntilFinished) {
                // Only the exact strings "Complete" and "LIVE" start a fetch; for any other status
                // a tick does nothing, and a completed match hides the live panel.
                if (matchStatus.equals("Complete")) {
                    llLive.setVisibility(View.GONE);
                    myTask = new GetLiveScores().execute("");
                }
                // A live match shows the live panel and fetches through GetTeamsScores, whose
                // onPostExecute runs GetLiveScores when it has matchData, so such a tick makes two
                // requests in sequence.
                if (matchStatus.equals("LIVE")) {
                    llLive.setVisibility(View.VISIBLE);
                    myTask = new GetTeamsScores().execute("");
                }
            }

            // Restarting on finish keeps the ticks going should the long duration ever run out.
            public void onFinish() {
                start();
            }
        };
        countDownTimer.start();
    }



    /**
     * Fetches the live match detail from the second service using seriesId and uniqueId, fills
     * matchData and the score fields on the worker thread, shows them, then chains GetLiveScores
     * for the full scorecard.
     */
    private class GetTeamsScores extends AsyncTask<String, Integer, HttpResponse<JsonNode>> implements ItemClickListener {

        @Override
        protected HttpResponse<JsonNode> doInBackground(String... strings) {
            try {
                // Query built from both IDs, e.g. seriesId "12" and uniqueId "34" give
                // liveScoresLink + "/matchdetail.php?seriesid=12&matchid=34"; host and key headers
                // go with the request.
                String url = Constants.liveScoresLink + "/matchdetail.php?" +
                        "seriesid=" + seriesId + "&matchid=" + uniqueId;
                HttpResponse<JsonNode> response = Unirest.get(url)
                        .header("X-RapidAPI-Host", "dev132-cricket-live-scores-v1.p.rapidapi.com")
                        .header("X-RapidAPI-Key", "YOUR_RAPIDAPI_KEY")
                        .asJson();
                // The Unirest JSON body is turned back into text and reparsed with org.json; a
                // missing key below throws JSONException, which abandons the parse and leaves
                // matchData and any score fields already written as they were.
                String strResponse = response.getBody().toString();
                JSONObject jsonObjectResponse = new JSONObject(strResponse);
                JSONObject meta = jsonObjectResponse.getJSONObject("meta");
                JSONObject jsonDetails = jsonObjectResponse.getJSONObject("matchDetail");
                boolean hasCompleted = meta.getBoolean("hasCompleted");
                String runRequired = "";
                // requiredRunRate is optional and stays empty when absent, whereas currentRunRate
                // is read with getString and must be present.
                if (meta.has("requiredRunRate"))
                    runRequired = meta.getString("requiredRunRate");
                String currentRunRate = meta.getString("currentRunRate");
                JSONObject matchSummary = jsonDetails.getJSONObject("matchSummary");
                JSONObject jsonObjectSeries = matchSummary.getJSONObject("series");
                String seriesName = jsonObjectSeries.getString("name");
                String matchSummaryText = matchSummary.getString("matchSummaryText");
                String startTime = matchSummary.getString("startDateTime");

                // Only the current bowler's name and wickets are kept from the bowler object.
                JSONObject jsonObjectBowler = jsonDetails.getJSONObject("bowler");
                String bowlerName = jsonObjectBowler.getString("name");
                String wickets = jsonObjectBowler.getString("wickets");
                JSONArray jsonArrayBatters = jsonDetails.getJSONArray("currentBatters");
                String bat1Bals = "";
                String bat2Bals = "";
                String bat1Run = "";
                String bat2Run = "";
                String bat1Name = "";
                String bat2Name = "";
                // The batter with isFacing true fills the bat1 values and any other fills bat2; if
                // two entries fall in the same group, the later one in the array wins.
                for (int i = 0; i < jsonArrayBatters.length(); i++) {
                    JSONObject jsonObjectBatter = jsonArrayBatters.getJSONObject(i);
                    if (jsonObjectBatter.getBoolean("isFacing")) {
                        bat1Name = jsonObjectBatter.getString("name");
                        bat1Run = jsonObjectBatter.getString("runs");
                        bat1Bals = jsonObjectBatter.getString("ballsFaced");
                    } else {
                        bat2Name = jsonObjectBatter.getString("name");
                        bat2Run = jsonObjectBatter.getString("runs");
                        bat2Bals = jsonObjectBatter.getString("ballsFaced");
                    }
                }
                JSONArray jsonArrayInnings = jsonDetails.getJSONArray("innings");
                JSONObject jsonObjectAway = matchSummary.getJSONObject("awayTeam");
                JSONObject jsonObjectHome = matchSummary.getJSONObject("homeTeam");
                boolean isBatting = jsonObjectHome.getBoolean("isBatting");
                String nameHome = "";
                String nameAway = "";
                String homeImage = "";
                String awayImage = "";
                // the batting side is always shown first
                if (isBatting) {
                    nameHome = jsonObjectHome.getString("shortName");
                    nameAway = jsonObjectAway.getString("shortName");
                    homeImage = jsonObjectHome.getString("logoUrl");
                    awayImage = jsonObjectAway.getString("logoUrl");
                } else {
                    nameHome = jsonObjectAway.getString("shortName");
                    nameAway = jsonObjectHome.getString("shortName");
                    homeImage = jsonObjectAway.getString("logoUrl");
                    awayImage = jsonObjectHome.getString("logoUrl");
                }
                // Walks the innings, skipping entries whose teamId is "0". Index 0 gives the first
                // score and teamIdIstInnings; every later entry overwrites score2 and overs2, so
                // with innings A, B, C all valid, score comes from A and score2 from C.
                for (int i = 0; i < jsonArrayInnings.length(); i++) {
                    JSONObject jsonObjectInnings = jsonArrayInnings.getJSONObject(i);
                    if (!jsonObjectInnings.getString("teamId").equals("0")) {
                        if (i == 0) {
                            teamIdIstInnings = jsonObjectInnings.getString("teamId");
                            // score and overs are replaced only when the entry has a "score" key,
                            // so an innings not yet scored keeps what earlier fetches stored.
                            if (jsonObjectInnings.has("score")) {
                                score = jsonObjectInnings.getString("score");
                                overs = jsonObjectInnings.getString("overs");
                            }
                        } else {
                            if (jsonObjectInnings.has("score")) {
                                score2 = jsonObjectInnings.getString("score");
                                overs2 = jsonObjectInnings.getString("overs");
                            }
                        }
                        // With exactly two innings, the innings' own shortName values replace the
                        // names picked from the batting flag: index 0 sets the first name and
                        // index 1 the second. Any other count keeps the batting-first order.
                        if (jsonArrayInnings.length() == 2) {
                            if (i == 0) {
                                nameHome = jsonObjectInnings.getString("shortName");
                            } else {
                                nameAway = jsonObjectInnings.getString("shortName");
                            }
                        }
                    }
                }

                // Only the first-innings score and overs go into matchData; score2 and overs2 are
                // read straight from the fields in onPostExecute.
                matchData = new LiveMatchModel(bat1Bals, bat2Bals
                                , homeImage, awayImage, nameHome, nameAway,
                        hasCompleted, isBatting, false, runRequired
                        , currentRunRate, score, matchSummaryText, bat1Name, bat1Run, bat2Name, bat2Run,
                        startTime, bowlerName, wickets, overs, seriesName);

            } catch (final UnirestException ex) {
                // A failed request or parse skips the matchData assignment, so onPostExecute sees
                // the previous value, or null before any success.
                ex.printStackTrace();
            } catch (final JSONException ex) {
                ex.printStackTrace();
            }


            // The response is never returned; onPostExecute reads matchData and the score fields
            // instead.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(HttpResponse<JsonNode> response) {

            if (matchData != null) {
                String time = matchData.getStartDateTime();
                // The pattern has the layout of Date.toString(), in English: day name, month name,
                // day, 24-hour time, zone name, year.
                SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);
                Date convertDateTime = null;
                try {
                    convertDateTime = formatter.parse(MyTimeUtils.getLocalTimeString(time));
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                // The output uses day name, day/month/year and a 12-hour clock with AM/PM,
                // followed by a trailing space. A time that does not parse is shown as sent.
                formatter = new SimpleDateFormat("EEE dd/MM/yyyy hh:mm a ");
                String changeDate = convertDateTime == null ? time : formatter.format(convertDateTime);

                progressIndicator.setVisibility(View.GONE);
                llMainLayout.setVisibility(View.VISIBLE);
                tvStartTime.setText(changeDate);
                tvSeriesName.setText(matchData.getSeriesName());
                tvTeamHome.setText(matchData.getTeamNameHome());
                tvteamAway.setText(matchData.getTeamNameAway());
                // Scores and overs are written only when at least one innings score is known, e.g.
                // score "145/3" with overs "18.2" shows "145/3" and " (18.2 overs)".
                if (!score.equals("") || !score2.equals("")) {
                    tvTotalScoresHome.setText(score);
                    tvTotalScoresAway.setText(score2);
                    tvOvers.setText(" (" + overs + " overs)");
                    tvOversAway.setText(" (" + overs2 + " overs)");
                }
                // An empty value from getMatchSummaryText() is shown as "UPCOMING".
                if (matchData.getMatchSummaryText().equals(""))
                    tvWinningStatus.setText("UPCOMING");
                else
                    tvWinningStatus.setText(matchData.getMatchSummaryText());


                // When it parses, GetLiveScores then overwrites the start time, series name, team
                // names, scores and result text set above with the values from its own service.
                myTask = new GetLiveScores().execute("");
            } else {
                progressIndicator.setVisibility(View.GONE);
                llMainLayout.setVisibility(View.VISIBLE);
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        }

        /**
         * Required by ItemClickListener; this task handles no item clicks.
         */
        @Override
        public void selectedItem(int pos, MatchListModel matchListModel, boolean isReversed) {

        }
    }

    /**
     * Fetches the full match record for uniqueId and builds mScoreModel: fixture details, match
     * summary, per-innings batting and bowling cards, and partnership and recent-ball stats.
     * onPostExecute shows them and hands the innings list to BatsmenDataAdapter.
     */
    private class GetLiveScores extends AsyncTask<String, Integer, HttpResponse<JsonNode>> implements ItemClickListener {

        @Override
        protected HttpResponse<JsonNode> doInBackground(String... strings) {
            try {
                // URL is liveDataLink + "/match/" + uniqueId, e.g. liveDataLink + "/match/2514"
                // for uniqueId "2514".
                String url = Constants.liveDataLink + "/match/" + uniqueId;

                HttpResponse<JsonNode> response = Unirest.get(url)
                        .header("X-RapidAPI-Host", "cricket-live-data.p.rapidapi.com")
                        .header("X-RapidAPI-Key", "YOUR_RAPIDAPI_KEY")
                        .asJson();
                // Both resets run only after the request returns, so a request that throws
                // UnirestException leaves the previous mScoreModel for onPostExecute to show
                // again.
                mScoreModellist.clear();
                mScoreModel = new ScoreModel();

                String strResponse = response.getBody().toString();
                JSONObject jsonMainNode = new JSONObject(strResponse);

                // Parsing sits in its own try: any exception, a JSONException from a missing key
                // included, stops it without logging and leaves mScoreModel holding only the
                // values set before that point.
                try {
                    JSONObject output = jsonMainNode.getJSONObject("results");

                    JSONObject fixture = output.getJSONObject("fixture");
                    mScoreModel.setId(fixture.getString("id"));
                    mScoreModel.setMatch_title(fixture.getString("match_title"));
                    mScoreModel.setStart_date(fixture.getString("start_date"));
                    mScoreModel.setVenue(fixture.getString("venue"));
                    mScoreModel.setSeries_id(fixture.getString("series_id"));
                    JSONObject home = fixture.getJSONObject("home");
                    mScoreModel.setHome_name(home.getString("name"));
                    JSONObject away = fixture.getJSONObject("away");
                    mScoreModel.setAway_name(away.getString("name"));
                    // Status, toss and both score strings all come from
                    // live_details.match_summary, and each getString requires its key.
                    String result = output.getJSONObject("live_details").getJSONObject("match_summary").getString("status");
                    String toss = output.getJSONObject("live_details").getJSONObject("match_summary").getString("toss");
                    mScoreModel.setMatch_result(result);
                    mScoreModel.setToss(toss);
                    String home_scores = output.getJSONObject("live_details").getJSONObject("match_summary").getString("home_scores");
                    mScoreModel.setHome_scores(home_scores);
                    String away_scores = output.getJSONObject("live_details").getJSONObject("match_summary").getString("away_scores");
                    mScoreModel.setAway_scores(away_scores);


                    ScoreModel.statsModel mstatsModel = new ScoreModel.statsModel();


                    //Create battingScorecard model

                    ArrayList<ScoreModelSco> mScoreModelScList = new ArrayList<>();


                    // The scorecard array is optional; when it is absent or empty,
                    // setScorecardList is not called on the new model.
                    if (output.getJSONObject("live_details").has("scorecard")) {
                        JSONArray mscoreArray = output.getJSONObject("live_details").getJSONArray("scorecard");
                        if (mscoreArray.length() > 0) {
                            for (int i = 0; i < mscoreArray.length(); i++) {
                                // Each array entry becomes one innings: title, innings number,
                                // current flag, totals, extras and fall of wickets, plus batting
                                // and bowling lists when present.
                                ScoreModelSco mScoreModelSc = new ScoreModelSco();

                                JSONObject mScorecard = mscoreArray.getJSONObject(i);
                                mScoreModelSc.setTitle(mScorecard.getString("title"));
                                mScoreModelSc.setInnings_number(mScorecard.getInt("innings_number"));
                                mScoreModelSc.setCurrent(mScorecard.getBoolean("current"));
                                mScoreModelSc.setOvers(mScorecard.getString("overs"));
                                mScoreModelSc.setRuns(mScorecard.getString("runs"));
                                mScoreModelSc.setWickets(mScorecard.getString("wickets"));
                                mScoreModelSc.setWickets(mScorecard.getString("wickets"));
                                mScoreModelSc.setExtras(mScorecard.getString("extras"));
                                mScoreModelSc.setExtras_detail(mScorecard.getString("extras_detail"));
                                mScoreModelSc.setFow(mScorecard.getString("fow"));

                                // The batting array is optional; each batter keeps bat_order as an
                                // int and the rest as strings, in response order.
                                if (mScorecard.has("batting")) {
                                    JSONArray mbatsmenArray = mScorecard.getJSONArray("batting");
                                    ArrayList<battingModel> battingModelList = new ArrayList<>();

                                    for (int batter = 0; batter < mbatsmenArray.length(); batter++) {
                                        battingModel battings = new battingModel();
                                        JSONObject mbatsmen = mbatsmenArray.getJSONObject(batter);

                                        battings.setBat_order(mbatsmen.getInt("bat_order"));
                                        battings.setPlayer_id(mbatsmen.getString("player_id"));
                                        battings.setPlayer_name(mbatsmen.getString("player_name"));
                                        battings.setHow_out(mbatsmen.getString("how_out"));
                                        battings.setMinutes(mbatsmen.getString("minutes"));
                                        battings.setRuns(mbatsmen.getString("runs"));
                                        battings.setBalls(mbatsmen.getString("balls"));
                                        battings.setFours(mbatsmen.getString("fours"));
                                        battings.setSixes(mbatsmen.getString("sixes"));
                                        battings.setStrike_rate(mbatsmen.getString("strike_rate"));
                                        battingModelList.add(battings);

                                    }
                                    mScoreModelSc.setMbattingModelList(battingModelList);
                                    Log.e("batingsize", "" + battingModelList.size());
                                }

                                // Bowling is read the same way as batting and is also optional; an
                                // innings without it gets no bowling list set.
                                if (mScorecard.has("bowling")) {

                                    ArrayList<bowlingModel> bowlingModelList = new ArrayList<>();
                                    JSONArray bowlingModelArray = mScorecard.getJSONArray("bowling");
                                    for (int bowler = 0; bowler < bowlingModelArray.length(); bowler++) {
                                        bowlingModel bowlers = new bowlingModel();


                                        JSONObject mBowlers = bowlingModelArray.getJSONObject(bowler);
                                        bowlers.setPlayer_id(mBowlers.getString("player_id"));
                                        bowlers.setPlayer_name(mBowlers.getString("player_name"));
                                        bowlers.setOvers(mBowlers.getString("overs"));
                                        bowlers.setMaidens(mBowlers.getString("maidens"));
                                        bowlers.setRuns_conceded(mBowlers.getString("runs_conceded"));
                                        bowlers.setWickets(mBowlers.getString("wickets"));
                                        bowlers.setEconomy(mBowlers.getString("economy"));
                                        bowlers.setDot_balls(mBowlers.getString("dot_balls"));
                                        bowlers.setFours(mBowlers.getString("fours"));
                                        bowlers.setSixes(mBowlers.getString("sixes"));
                                        bowlers.setExtras(mBowlers.getString("extras"));
                                        bowlingModelList.add(bowlers);


                                    }
                                    mScoreModelSc.setBowlingList(bowlingModelList);
                                    Log.e("bowlinglog", "" + bowlingModelList.size());
                                }

                                // Each innings is added after its optional lists are attached, so
                                // the list keeps the response's order until onPostExecute reverses
                                // it.
                                mScoreModelScList.add(mScoreModelSc);

                            }
                            mScoreModel.setScorecardList(mScoreModelScList);
                            Log.e("mScoreModellist", "" + mScoreModelScList.size());
                        }
                    }




                    // Partnership and recent-ball stats

                    if (output.getJSONObject("live_details").has("stats")) {
                        // Stats are optional; setMstatsModel is called only when they are present,
                        // after all the partnership fields are filled.
                        JSONObject mstats = output.getJSONObject("live_details").getJSONObject("stats");
                        mstatsModel.setCurrent_run_rate(mstats.getString("current_run_rate"));
                        mstatsModel.setMin_remaining_overs(mstats.getString("min_remaining_overs"));
                        mstatsModel.setPartnership_player_1(mstats.getString("partnership_player_1"));
                        mstatsModel.setPartnership_player_1_runs(mstats.getString("partnership_player_1_runs"));
                        mstatsModel.setPartnership_player_1_balls(mstats.getString("partnership_player_1_balls"));
                        mstatsModel.setPartnership_player_2(mstats.getString("partnership_player_2"));
                        mstatsModel.setPartnership_player_2_runs(mstats.getString("partnership_player_2_runs"));
                        mstatsModel.setPartnership_player_2_balls(mstats.getString("partnership_player_2_balls"));
                        mstatsModel.setPartnership_run_rate(mstats.getString("partnership_run_rate"));
                        mstatsModel.setPartnership_overs(mstats.getString("partnership_overs"));

                        mstatsModel.setPartnership_runs(mstats.getString("partnership_runs"));


                        // The recent-ball feed is optional inside stats; each ball keeps its flags
                        // as booleans and its runs, over and ball-in-over as strings.
                        if (mstats.has("last_18_balls")) {
                            ArrayList<ScoreModel.Last_18_ballsModel> mLast_18_ballsModellist = new ArrayList<ScoreModel.Last_18_ballsModel>();

                            JSONArray mfeedArray = mstats.getJSONArray("last_18_balls");

                            for (int ball = 0; ball < mfeedArray.length(); ball++) {
                                ScoreModel.Last_18_ballsModel mLast_18_ballsModel = new ScoreModel.Last_18_ballsModel();
                                JSONObject mfeed = mfeedArray.getJSONObject(ball);
                                mLast_18_ballsModel.setDismissal(mfeed.getBoolean("isDismissal"));
                                mLast_18_ballsModel.setWide(mfeed.getBoolean("isWide"));
                                mLast_18_ballsModel.setMaiden(mfeed.getBoolean("isMaiden"));
                                mLast_18_ballsModel.setNoBall(mfeed.getBoolean("isNoBall"));
                                mLast_18_ballsModel.setBye(mfeed.getBoolean("isBye"));
                                mLast_18_ballsModel.setOverEnd(mfeed.getBoolean("isOverEnd"));
                                mLast_18_ballsModel.setCurrentOver(mfeed.getString("currentOver"));

                                mLast_18_ballsModel.setRuns(mfeed.getString("runs"));
                                mLast_18_ballsModel.setLegBye(mfeed.getBoolean("isLegBye"));
                                mLast_18_ballsModel.setCurrentOverBall(mfeed.getString("currentOverBall"));
                                mLast_18_ballsModellist.add(mLast_18_ballsModel);

                            }
                            mstatsModel.setmLast_18_ballsModellist(mLast_18_ballsModellist);
                        }
                        mScoreModel.setMstatsModel(mstatsModel);
                    }

                } catch (Exception e) {
                }


            } catch (final UnirestException ex) {
                // Request and top-level parse failures are logged; the task still reaches
                // onPostExecute with whatever mScoreModel holds.
                ex.printStackTrace();
                Log.e("error", ex.getMessage());
            } catch (final JSONException ex) {
                ex.printStackTrace();
                Log.e("error", ex.getMessage());
            }


            // As in GetTeamsScores, the result travels through mScoreModel, not the return value.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(HttpResponse<JsonNode> response) {


            progressIndicator.setVisibility(View.GONE);

            // mScoreModel is null only before any GetLiveScores request has returned.
            if (mScoreModel != null) {

                try {


                    // The innings label is hidden, though it is still given its text below.
                    tvInningsHome.setVisibility(View.GONE);
                    tvInningsHome.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    tvInningsHome.setText(mScoreModel.getHome_name() + " Innings");
                    String uriImage;
                    String uriImage_to;
                    // Bundled flag drawables are looked up by team name with spaces removed and
                    // lower-cased, e.g. "New Zealand" gives "drawable/fl_newzealand".
                    uriImage = "drawable/" + "fl_" + mScoreModel.getHome_name().replace(" ", "").toLowerCase().trim();
                    uriImage_to = "drawable/" + "fl_" + mScoreModel.getAway_name().replace(" ", "").toLowerCase().trim();
                    Log.e("uriImage", uriImage);
                    Log.e("uriImage_to", uriImage_to);
                    // getIdentifier with a null type accepts the "drawable/name" form and returns
                    // 0 when no such drawable exists.
                    int resourceIdHome = getResources().getIdentifier(uriImage, null, getPackageName());
                    int resourceIdAway = getResources().getIdentifier(uriImage_to, null, getPackageName());
                    try {
                        // A team without a matching drawable keeps its current logo.
                        if (resourceIdHome > 0) {

                            ivTeamLogoHome.setImageResource(resourceIdHome);
                        }
                        if (resourceIdAway > 0) {
                            ivTeamLogoAway.setImageResource(resourceIdAway);
                        }
                    } catch (Exception e) {
                        Log.e("error_imag", e.getMessage());
                    }


                    llMainLayout.setVisibility(View.VISIBLE);
                    tvTotalScoresHome.setVisibility(View.VISIBLE);
                    tvTotalScoresAway.setVisibility(View.VISIBLE);
                    try {
                        // Input reads a date, a 'T', a time and a numeric zone; output shows
                        // month, day, year, a 12-hour time with AM/PM and the numeric zone.
                        SimpleDateFormat sdf_input_data = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZ", Locale.ENGLISH);
                        SimpleDateFormat sdf_show_data = new SimpleDateFormat("MMM dd, yyyy hh:mm a ZZZZ", Locale.ENGLISH);
                        // The "+00:00" suffix is written as "+0000", the form the pattern reads, and
                        // the time is shown in the device's zone: "09:30:00+00:00" on a +0530
                        // device is shown as 03:00 PM +0530. A start date without that suffix is
                        // parsed as sent, and one that does not parse falls through to the raw
                        // text below.
                        Date changeDate = sdf_input_data.parse(mScoreModel.getStart_date().replace("+00:00", "+0000"));
                        tvStartTime.setText("Start time " + sdf_show_data.format(changeDate));
                    } catch (Exception e) {
                        tvStartTime.setText("Start time " + mScoreModel.getStart_date());
                    }
                    // Header values from this service replace those GetTeamsScores may have set:
                    // the match title as series name, the full team names and both score strings.
                    tvSeriesName.setText(mScoreModel.getMatch_title());
                    tvTeamHome.setText(mScoreModel.getHome_name());
                    tvteamAway.setText(mScoreModel.getAway_name());
                    tvTotalScoresHome.setText(mScoreModel.getHome_scores());
                    tvTotalScoresAway.setText(mScoreModel.getAway_scores());
                    ll_scorestat.setVisibility(View.VISIBLE);
                    // Partnership names and runs for the two current batters come from the stats
                    // model.
                    player2score.setText(mScoreModel.getMstatsModel().getPartnership_player_2_runs());
                    player2.setText(mScoreModel.getMstatsModel().getPartnership_player_2());
                    playerscore.setText(mScoreModel.getMstatsModel().getPartnership_player_1_runs());
                    tvplayername.setText(mScoreModel.getMstatsModel().getPartnership_player_1());
                    tvWinningStatus.setText(mScoreModel.getMatch_result());

                    // The innings list is reversed before display, so the last innings in the
                    // response shows first, e.g. innings 1, 2 become 2, 1. A new adapter is set on
                    // each fetch.
                    if (mScoreModel.getScorecardList().size() > 0) {
                        Collections.reverse(mScoreModel.getScorecardList());
                        batsmenDataAdapter = new BatsmenDataAdapter(mContext, mScoreModel.getScorecardList(), MatchDetailActivity.this);
                        rvItems.setAdapter(batsmenDataAdapter);
                    }
                    tvWinningStatus.setVisibility(View.VISIBLE);
                    tvWinningStatus.setText(mScoreModel.getMatch_result());

                } catch (Exception e) {
                }

            }
            // These run whether mScoreModel was null or the try above stopped early, so a finished
            // fetch always leaves the spinner hidden and the main layout visible.
            progressIndicator.setVisibility(View.GONE);
            llMainLayout.setVisibility(View.VISIBLE);

        }

        @Override
        public void selectedItem(int pos, MatchListModel matchListModel, boolean isReversed) {

        }
    }


}
