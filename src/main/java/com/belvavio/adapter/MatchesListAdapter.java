/*
 * Binds a list of MatchListModel entries into match rows that show the date, the series, two team
 * slots with names, logos, scores and overs, and the current match state. onBindViewHolder works
 * out a per-row reverseOrder flag, which decides whether home and away swap slots. For LIVE rows
 * it then puts the holder, series id and match id into shared fields and starts a GetTeamsScores
 * task. That task copies those values when it is constructed, fetches match detail over HTTP in
 * the background, and fills the row's two current-batter lines on the main thread. Row clicks pass
 * the position, the model and that row's order to the ItemClickListener.
 */
package com.belvavio.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvavio.helper.MyTimeUtils;
import com.belvavio.listener.ItemClickListener;
import com.belvavio.livecricketscores.Constants;
import com.belvavio.livecricketscores.R;
import com.belvavio.model.LiveMatchModel;
import com.belvavio.model.MatchListModel;
import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.JsonNode;
import com.mashape.unirest.http.Unirest;
import com.mashape.unirest.http.exceptions.UnirestException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the match list. reverseOrder, holder and seriesId are single fields that each bind
 * overwrites; a row's listener and live-score task keep their own copies of them.
 */
public class MatchesListAdapter extends RecyclerView.Adapter<MatchesListAdapter.MyViewHolder> {
    /**
     * The caller's list is kept by reference, and getItemCount and onBindViewHolder read it
     * directly, so the RecyclerView only sees changes to it after a notify call on this adapter.
     */
    List<MatchListModel> calenderData;
    MyViewHolder holder;
    boolean reverseOrder = false;
    String seriesId = "";
    /**
     * Holds the most recently started live-score task, and each LIVE bind replaces it.
     */
    AsyncTask<String, Integer, HttpResponse<JsonNode>> myTask;
    private ItemClickListener listener;
    private Context context;
    private Activity activity;
    /**
     * listener may be null, and row clicks then do nothing.
     */
    public MatchesListAdapter(Context context, List<MatchListModel> calenderData, Activity activity, ItemClickListener listener) {
        this.calenderData = calenderData;
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        // parent is still passed so the layout params in the row layout are resolved.
        View itemView = LayoutInflater.from(context).inflate(R.layout.all_matches_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position is the adapter position at bind time and indexes calenderData directly.
        final MatchListModel model = calenderData.get(position);

        String dateString;

        // The pattern has to match the English string MyTimeUtils.getLocalTimeString returns. A
        // parse failure is only logged, and the row then shows the start time as sent.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);
        Date dateStart = null;
        try {
            dateStart = sdf.parse(MyTimeUtils.getLocalTimeString(model.getStartDateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Non-live rule: home batting puts the home team in the second slot, and otherwise the
        // home team stays first.
        if (model.isHomeTeamIsBating()) {
            reverseOrder = true;
        } else {
            reverseOrder = false;
        }
        // LIVE rows invert the rule above. If the home team is batting, reverseOrder becomes false
        // and home stays in the first slot. If the away team is batting, home moves to the second
        // slot. getStatus() must not be null, or equals throws.
        if(model.getStatus().equals("LIVE")){
            if (model.isHomeTeamIsBating()) {
                reverseOrder = false;
            } else {
                reverseOrder = true;
            }
        }
        // No locale is given, so day names and the AM/PM marker follow the device default. The
        // pattern gives a day name, then two-digit day/month/year, then a 12-hour time, so in an
        // English locale a 14:30 start shows its time as "02:30 PM " with the trailing space kept.
        SimpleDateFormat matchDate = new SimpleDateFormat("EEE dd/MM/yyyy hh:mm a ");


        // A failed parse leaves dateStart null, and the raw getStartDateTime string is then shown
        // in place of a formatted one.
        dateString = dateStart == null ? model.getStartDateTime() : matchDate.format(dateStart);
        holder.tvDate.setText(dateString);
        holder.tvSeriesName.setText(model.getSeriesName());
        // Names follow the same swap as scores and logos. When reversed, tvTeam1, which is bound
        // to the home-id view, shows the away team.
        if (reverseOrder) {
            holder.tvTeam2.setText(model.getHomeTeamName());
            holder.tvTeam1.setText(model.getAwayTeamName());
        } else {
            holder.tvTeam1.setText(model.getHomeTeamName());
            holder.tvTeam2.setText(model.getAwayTeamName());
        }

        holder.tvWinningStatus.setText(model.getCurrentmatchState());

        // When reversed, the home slot shows the away score and overs, and each slot is blanked
        // by the score it shows. The away slot mirrors this. The score gets two trailing
        // spaces, and overs 12.3 becomes "(12.3 overs)".
        if (reverseOrder) {
            if (model.getScoreAway().equals("")) {
                holder.tvScoreHome.setText("");
                holder.tvOversHome.setText("");
            } else {
                holder.tvScoreHome.setText(model.getScoreAway() + "  ");
                holder.tvOversHome.setText("(" + model.getOversAway() + " overs)");
            }

            if (model.getScoreHome().equals("")) {
                holder.tvScoreAway.setText("");
                holder.tvOversAway.setText("");
            } else {
                holder.tvScoreAway.setText(model.getScoreHome() + "  ");
                holder.tvOversAway.setText("(" + model.getOversHome() + " overs)");
            }
        } else {
            if (model.getScoreHome().equals("")) {
                holder.tvScoreHome.setText("");
                holder.tvOversHome.setText("");
            } else {
                holder.tvScoreHome.setText(model.getScoreHome() + "  ");
                holder.tvOversHome.setText("(" + model.getOversHome() + " overs)");
            }

            if (model.getScoreAway().equals("")) {
                holder.tvScoreAway.setText("");
                holder.tvOversAway.setText("");
            } else {
                holder.tvScoreAway.setText(model.getScoreAway() + "  ");
                holder.tvOversAway.setText("(" + model.getOversAway() + " overs)");
            }
        }
        // Logos follow the slot swap too. When reversed, the home team's logo goes into
        // ivTeamLogoAway and the away logo into ivTeamLogoHome. A Glide load into a view replaces
        // any request still pending on it, so a recycled row does not keep the previous match's
        // logo.
        for (int i = 0; i < 10; i++) {
            if (reverseOrder) {
                Glide.with(holder.ivTeamLogoAway).load(model.getHomeTeamLogoUrl()).into(holder.ivTeamLogoAway);
                Glide.with(holder.ivTeamLogoHome).load(model.getAwayTeamLogoUrl()).into(holder.ivTeamLogoHome);

            } else {
                Glide.with(holder.ivTeamLogoHome).load(model.getHomeTeamLogoUrl()).into(holder.ivTeamLogoHome);
                Glide.with(holder.ivTeamLogoAway).load(model.getAwayTeamLogoUrl()).into(holder.ivTeamLogoAway);
            }
        }

        // This runs after names and logos are set, so it overrides them. A home short name of
        // "TBD" puts "NA" in both name slots and the unknown icon in both logos, whatever
        // reverseOrder chose. Only the home short name is checked, and it must not be null.
        if (model.getHomeTeamShortName().equals("TBD")) {
            holder.tvTeam1.setText("NA");
            holder.tvTeam2.setText("NA");
            holder.ivTeamLogoHome.setImageResource(R.drawable.ic_unknown);
            holder.ivTeamLogoAway.setImageResource(R.drawable.ic_unknown);
        }

        // The holder, seriesId and match id are stored before the task is created because it takes
        // its own copies of them from the fields. Every LIVE row starts its own task.
        if (model.getStatus().equals("LIVE")) {
            // The live and batter containers are set in both branches on every bind, because a
            // recycled holder may still carry the visibility it had in a LIVE row.
            holder.llLive.setVisibility(View.VISIBLE);
            holder.llbat1.setVisibility(View.VISIBLE);
            holder.llbat2.setVisibility(View.VISIBLE);
            this.holder = holder;
            seriesId = calenderData.get(position).getSeriesId();
            // unique_id is a static field on Constants. Each LIVE bind overwrites it, and the new
            // task's field initializer reads it once.
            Constants.unique_id = calenderData.get(position).getMatchId();
            // AsyncTask.execute runs tasks one at a time on a shared serial executor, so several
            // LIVE rows queue their fetches one after another. The "" argument reaches
            // doInBackground, which does not read its parameters.
            myTask = new GetTeamsScores().execute("");

        } else {
            holder.llLive.setVisibility(View.GONE);
            holder.llbat1.setVisibility(View.GONE);
            holder.llbat2.setVisibility(View.GONE);
        }
        // position and this row's order are captured at bind time.
        final boolean rowReverseOrder = reverseOrder;
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectedItem(position, model, rowReverseOrder);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return calenderData.size();
    }

    /**
     * Holds a row's views, looked up once per inflated item. tvTeam1 and tvTeam2 map to the
     * tvTeamHome and tvteamAway ids, and tvOversHome maps to tvOvers. The four batsman views are
     * written only by GetTeamsScores.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItem, llLive, llbat1, llbat2;
        TextView tvDate, tvTeam1, tvTeam2, tvWinningStatus, tvSeriesName, tvScoreHome, tvScoreAway, tvOversHome, tvOversAway;
        TextView tvCurrentBatsmanName, tvCurrentBatsmanScore, tvCurrentBatsmanName2, tvCurrentBatsmanScore2;
        ImageView ivTeamLogoHome, ivTeamLogoAway;

        MyViewHolder(View view) {
            super(view);

            llItem = view.findViewById(R.id.llItem);
            llLive = view.findViewById(R.id.llLive);
            tvSeriesName = view.findViewById(R.id.tvSeriesName);
            llbat1 = view.findViewById(R.id.llbat1);
            llbat2 = view.findViewById(R.id.llbat2);
            tvDate = view.findViewById(R.id.tvDate);
            tvTeam1 = view.findViewById(R.id.tvTeamHome);
            tvTeam2 = view.findViewById(R.id.tvteamAway);
            tvWinningStatus = view.findViewById(R.id.tvWinningStatus);
            tvCurrentBatsmanName = view.findViewById(R.id.tvCurrentBatsmanName);
            tvCurrentBatsmanScore = view.findViewById(R.id.tvCurrentBatsmanScore);
            tvCurrentBatsmanName2 = view.findViewById(R.id.tvCurrentBatsmanName2);
            tvCurrentBatsmanScore2 = view.findViewById(R.id.tvCurrentBatsmanScore2);
            ivTeamLogoHome = view.findViewById(R.id.ivTeamLogoHome);
            ivTeamLogoAway = view.findViewById(R.id.ivTeamLogoAway);
            tvScoreHome = view.findViewById(R.id.tvTotalScoresHome);
            tvScoreAway = view.findViewById(R.id.tvTotalScoresAway);
            tvOversHome = view.findViewById(R.id.tvOvers);
            tvOversAway = view.findViewById(R.id.tvOversAway);
        }
    }

    /**
     * Fetches match detail for the row's seriesId and match id. doInBackground runs off the main
     * thread and always returns null, so results reach onPostExecute only through this task's
     * matchData and matchStatus.
     */
    private class GetTeamsScores extends AsyncTask<String, Integer, HttpResponse<JsonNode>> implements ItemClickListener {
        /**
         * Field initializers run on the thread that calls the constructor. Here that is
         * onBindViewHolder on the main thread, so these snapshots are taken before execute hands
         * the task to a worker thread.
         */
        final MyViewHolder holder = MatchesListAdapter.this.holder;
        final String seriesId = MatchesListAdapter.this.seriesId, matchId = Constants.unique_id;
        /**
         * Written in doInBackground and read in onPostExecute. It stays "" until the summary
         * status has been read.
         */
        String matchStatus = "";
        LiveMatchModel matchData;

        protected HttpResponse<JsonNode> doInBackground(String... strings) {
            try {
                // The call is synchronous. asJson blocks this worker thread until the body is
                // parsed as JSON or a UnirestException is thrown, and that exception leaves
                // matchData null.
                HttpResponse<JsonNode> response = Unirest.get(Constants.liveScoresLink + "/matchdetail.php?seriesid=" + seriesId + "&matchid=" + matchId)
                        .header("X-RapidAPI-Host", "dev132-cricket-live-scores-v1.p.rapidapi.com")
                        .header("X-RapidAPI-Key", "YOUR_RAPIDAPI_KEY")
                        .asJson();

                // The body is turned back into text and parsed again as an org.json JSONObject. A
                // body that is not a JSON object throws JSONException here.
                String jsonString = response.getBody().toString();
                JSONObject jsonObject = new JSONObject(jsonString);

                // getJSONObject, getString and getBoolean throw JSONException when a key is
                // missing. The exception is caught below, and matchData stays null.
                // requiredRunRate is the only optional key here and defaults to "".
                JSONObject objMeta = jsonObject.getJSONObject("meta");
                JSONObject objMatchDetail = jsonObject.getJSONObject("matchDetail");
                boolean hasCompleted = objMeta.getBoolean("hasCompleted");
                String requiredRunRate = "";
                if (objMeta.has("requiredRunRate")) {
                    requiredRunRate = objMeta.getString("requiredRunRate");
                }
                String currentRunRate = objMeta.getString("currentRunRate");
                JSONObject objMatchSummary = objMatchDetail.getJSONObject("matchSummary");
                matchStatus = objMatchSummary.getString("status");
                String matchSummaryText = objMatchSummary.getString("matchSummaryText");
                String startDateTime = objMatchSummary.getString("startDateTime");

                JSONObject objBowler = objMatchDetail.getJSONObject("bowler");
                String bowlerName = objBowler.getString("name");
                String bowlerWickets = objBowler.getString("wickets");


                JSONObject objHometeam = objMatchSummary.getJSONObject("homeTeam");
                boolean isBattingHome = objHometeam.getBoolean("isBatting");

                // Each entry whose isFacing is true fills the first batter, and any other entry
                // fills the second. A later entry of the same kind overwrites an earlier one. For
                // [A facing, B not facing] the result is name A and name2 B, and an empty array
                // leaves both as "".
                JSONArray currentBatter = objMatchDetail.getJSONArray("currentBatters");
                String currentBatterName = "";
                String currentBatterBallsFaced = "";
                String currentBatterRuns = "";

                String currentBatterName2 = "";
                String currentBatterBallsFaced2 = "";
                String currentBatterRuns2 = "";

                boolean isBatterFacing = false;
                for (int i = 0; i < currentBatter.length(); i++) {
                    JSONObject obj = currentBatter.getJSONObject(i);
                    isBatterFacing = obj.getBoolean("isFacing");
                    if (isBatterFacing) {
                        currentBatterName = obj.getString("name");
                        currentBatterRuns = obj.getString("runs");
                        currentBatterBallsFaced = obj.getString("ballsFaced");
                    } else {
                        currentBatterName2 = obj.getString("name");
                        currentBatterRuns2 = obj.getString("runs");
                        currentBatterBallsFaced2 = obj.getString("ballsFaced");
                    }

                }


                JSONArray inningsArray = objMatchDetail.getJSONArray("innings");
                String HomeShortName = objHometeam.getString("shortName");
                String HomeLogoUrl = objHometeam.getString("logoUrl");
                JSONObject objAwayteam = objMatchSummary.getJSONObject("awayTeam");

                String AwayShortName = objAwayteam.getString("shortName");
                String AwayLogoUrl = objAwayteam.getString("logoUrl");

                // "innings" and "overs" must both be arrays, and every innings entry needs a
                // teamId string. If any of these is missing, JSONException leaves matchData null.
                for (int i = 0; i < inningsArray.length(); i++) {
                    JSONObject obj = inningsArray.getJSONObject(i);
                    String teamId = obj.getString("teamId");
                }

                JSONArray oversArray = objMatchDetail.getJSONArray("overs");
                for (int i = 0; i < oversArray.length(); i++) {
                }


                // This is built only after every required read above has succeeded, so matchData
                // is either null or fully filled.
                matchData = new LiveMatchModel(currentBatterBallsFaced, currentBatterBallsFaced2, HomeLogoUrl, AwayLogoUrl,
                        HomeShortName, AwayShortName, hasCompleted, isBattingHome, false, requiredRunRate, currentRunRate,
                        "", matchSummaryText, currentBatterName, currentBatterRuns, currentBatterName2, currentBatterRuns2, startDateTime,
                        bowlerName, bowlerWickets, "", "");


            } catch (UnirestException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(HttpResponse<JsonNode> jsonNodeHttpResponse) {
            // This is executed on UI thread.
            if (matchData != null) {
                String startDateTime = matchData.getStartDateTime();

                SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);
                Date dateStart = null;
                try {
                    dateStart = sdf.parse(MyTimeUtils.getLocalTimeString(startDateTime));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat matchDate = new SimpleDateFormat("EEE MM/dd/yyyy hh:mm a ");

                if (dateStart != null)
                    matchDate.format(dateStart);

                // A non-empty facing batter's name together with a LIVE status makes all four
                // batter views visible, for example "Batting: A" and "34 Runs of 20 balls". A
                // non-empty name with any other status leaves their visibility as it was.
                if (!matchData.getCurrentBatterName().equals("")) {
                        if(matchStatus.equals("LIVE")){
                            holder.tvCurrentBatsmanName.setVisibility(View.VISIBLE);
                            holder.tvCurrentBatsmanScore.setVisibility(View.VISIBLE);
                            holder.tvCurrentBatsmanName2.setVisibility(View.VISIBLE);
                            holder.tvCurrentBatsmanScore2.setVisibility(View.VISIBLE);
                            holder.tvCurrentBatsmanName.setText("Batting: " + matchData.getCurrentBatterName());
                            holder.tvCurrentBatsmanScore.setText(matchData.getCurrentBatterRuns() + " Runs of " + matchData.getBallsFaced1() +" balls");
                            holder.tvCurrentBatsmanName2.setText("Batting: " + matchData.getCurrentBatterName2());
                            holder.tvCurrentBatsmanScore2.setText(matchData.getCurrentBatterRuns2() + " Runs of " + matchData.getBallsFaced2() +" balls");
                        }

                } else {
                    // No facing batter was found, so the four batter views are hidden. When
                    // matchData is null, nothing in the row changes.
                    holder.tvCurrentBatsmanName.setVisibility(View.GONE);
                    holder.tvCurrentBatsmanScore.setVisibility(View.GONE);
                    holder.tvCurrentBatsmanName2.setVisibility(View.GONE);
                    holder.tvCurrentBatsmanScore2.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void selectedItem(int pos, MatchListModel model, boolean isReversed) {

        }
    }
}
