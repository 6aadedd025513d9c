/*
 * Shows one series' matches in two tabs, upcoming fixtures and completed matches, each in its own
 * RecyclerView, with one list visible at a time. initData starts GetLatestMatches, which fetches
 * series 894 on a worker thread and sorts the entries by status into two lists. Back on the main
 * thread, the task builds the adapters and picks which list to show. The refresh menu item reruns
 * the task. isComplete records the selected tab so a finished load doesn't switch away from it,
 * and tapping a row opens MatchDetailActivity.
 */
package com.belvavio.livecricketscores;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvavio.adapter.SeriesListAdapter;
import com.belvavio.helper.BaseFragment;
import com.belvavio.listener.SeriesItemClickListener;
import com.belvavio.model.SeriesModel;
import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.JsonNode;
import com.mashape.unirest.http.Unirest;
import com.mashape.unirest.http.exceptions.UnirestException;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment {

    //views
    Menu menu;
    @BindView(R.id.rvItems)
    public RecyclerView rvItems;
    @BindView(R.id.rvItems_completed)
    public RecyclerView rvItems_completed;
    @BindView(R.id.tv_fixture)
    public TextView tv_fixture;
    @BindView(R.id.tv_complete)
    public TextView tv_complete;
    @BindView(R.id.progressIndicator)
    AVLoadingIndicatorView progressIndicator;


    //data
    Context mContext;
    /**
     * cAdapter_completed backs rvItems_completed and cAdapter backs rvItems; each finished load
     * builds new ones.
     */
    SeriesListAdapter cAdapter_ongoing, cAdapter_completed;
    SeriesListAdapter cAdapter;
    /**
     * The worker thread fills these lists and onPostExecute reads them on the main thread.
     */
    List<SeriesModel> matchesListComplete = new ArrayList<>();
    List<SeriesModel> matchesListUpcoming = new ArrayList<>();
    CountDownTimer countDownTimer;
    /**
     * True while the completed tab is selected; onPostExecute checks it before making the upcoming
     * list visible.
     */
    boolean isComplete = false;
    /**
     * Holds the latest started task so that cancelAllTasks can cancel it.
     */
    AsyncTask<String, Integer, HttpResponse<JsonNode>> myTask;

    @Override
    protected int getLayoutResource() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The host activity serves as the context for the adapters, toasts and the detail intent.
        mContext = getActivity();
        rvItems.setVisibility(View.VISIBLE);
        rvItems_completed.setVisibility(View.GONE);
        // Starts the first load. Its results are applied only in onPostExecute, on the main
        // thread, after the tab listeners below are already set.
        myTask = new GetLatestMatches().execute("");

        // The fixture tab starts selected: dark_pp marks the active tab and colorPrimary the
        // other.
        tv_fixture.setBackgroundResource(R.color.dark_pp);
        tv_complete.setBackgroundResource(R.color.colorPrimary);
        isComplete = false;
        // Switching tabs only swaps colours and visibility. Nothing is reloaded.
        tv_complete.setOnClickListener(view -> {
            isComplete = true;
            tv_fixture.setBackgroundResource(R.color.colorPrimary);
            tv_complete.setBackgroundResource(R.color.dark_pp);
            rvItems_completed.setVisibility(View.VISIBLE);
            rvItems.setVisibility(View.GONE);
        });

        tv_fixture.setOnClickListener(view -> {
            isComplete = false;
            tv_fixture.setBackgroundResource(R.color.dark_pp);
            tv_complete.setBackgroundResource(R.color.colorPrimary);
            rvItems.setVisibility(View.VISIBLE);
            rvItems_completed.setVisibility(View.GONE);
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu isn't called and the refresh item
        // never appears.
        setHasOptionsMenu(true);
    }

    /**
     * cancel(true) may interrupt the worker thread. A cancelled task runs onCancelled instead of
     * onPostExecute, so its results are never shown.
     */
    public void cancelAllTasks() {
        if (myTask != null) {
            myTask.cancel(true);
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Kept so that onPostExecute can find the refresh item and show it again.
        this.menu = menu;
        inflater.inflate(R.menu.menu_refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only nav_refresh is handled here. Any other item returns false so other handlers can
        // take it.
        switch (item.getItemId()) {
            case R.id.nav_refresh:
                // Starts a new load. The toast appears right away while the fetch runs in the
                // background.
                myTask = new GetLatestMatches().execute("");
                Constants.showToast(getActivity(), "Updating Series");
                // The item stays hidden while loading. onPostExecute shows it again.
                item.setVisible(false);
                return true;
        }
        return false;
    }

    /**
     * Loads the matches and also handles row clicks: it passes itself to the adapters it creates,
     * so a row tap reaches selectedItem.
     */
    private class GetLatestMatches extends AsyncTask<String, Integer, HttpResponse<JsonNode>> implements SeriesItemClickListener {
        @Override
        protected HttpResponse<JsonNode> doInBackground(String... msg) {
            try {
                // Both lists are replaced by new ones before the request, so a refresh replaces the
                // previous results, and the lists that the adapters show are never changed here.
                matchesListComplete = new ArrayList<>();
                matchesListUpcoming = new ArrayList<>();
                // Blocking GET for the fixtures of series 894, sending the host and key headers
                // that the service requires; asJson parses the body as JSON.
                HttpResponse<JsonNode> response = Unirest.get(Constants.liveDataLink + "/fixtures-by-series/894")
                        .header("X-RapidAPI-Host", "cricket-live-data.p.rapidapi.com")
                        .header("X-RapidAPI-Key", "YOUR_RAPIDAPI_KEY")
                        .asJson();

                String body = response.getBody().toString();
                JSONObject payload = new JSONObject(body);
                // If the results array is missing, a JSONException is thrown here and both lists
                // stay empty.
                JSONArray results = payload.getJSONArray("results");

                if (results.length() > 0) {
                    for (int i = 0; i < results.length(); i++) {
                        // Each field below is read with getString or getJSONObject. If one entry
                        // lacks any of them, the exception ends the loop and later entries are
                        // skipped.
                        JSONObject jsonObject = results.getJSONObject(i);
                        String match_title = jsonObject.getString("match_title");
                        String series_id = jsonObject.getString("series_id");
                        String id = jsonObject.getString("id");
                        String venue = jsonObject.getString("venue");
                        // The value isn't stored, but a missing match_subtitle still throws like
                        // the other fields.
                        jsonObject.getString("match_subtitle");
                        String status = jsonObject.getString("status");
                        String date = jsonObject.getString("date");
                        String result = jsonObject.getString("result");
                        JSONObject homeTeam = jsonObject.getJSONObject("home");
                        String h_team = homeTeam.getString("name");
                        JSONObject awayTeam = jsonObject.getJSONObject("away");
                        String a_team = awayTeam.getString("name");
                        // Status picks the list: exactly "Fixture" goes to upcoming and exactly
                        // "Complete" goes to completed. Entries with any other status are dropped.
                        if (status.equals("Fixture")) {
                            matchesListUpcoming.add(new SeriesModel(id, series_id, venue, date, status, result, match_title,
                                    h_team, a_team));
                        } else if (status.equals("Complete")) {
                            matchesListComplete.add(new SeriesModel(id, series_id, venue, date, status, result, match_title,
                                    h_team, a_team));
                        }
                    }
                }
            } catch (UnirestException | JSONException e) {
                e.printStackTrace();
                Log.e("errorjson", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(HttpResponse<JsonNode> data) {
            // Checks the fragment instance held statically by MainActivity. When it isn't visible,
            // the results are discarded and the refresh item stays hidden.
            if (MainActivity.homeFragment.isVisible()) {

                if (matchesListComplete.size() > 0) {
                    progressIndicator.setVisibility(View.GONE);
                    // The list is reversed in place into the opposite of response order. Each fetch
                    // makes a new one, so reversals never stack.
                    Collections.reverse(matchesListComplete);
                    rvItems_completed.setVisibility(View.VISIBLE);
                    rvItems.setVisibility(View.GONE);
                    // Passing this makes the task the click listener for the completed rows.
                    cAdapter_completed = new SeriesListAdapter(mContext, matchesListComplete, getActivity(), this);
                    rvItems_completed.setAdapter(cAdapter_completed);
                }

                // This block runs after the completed one. When both lists have items, the
                // upcoming list is the one left visible, unless the completed tab is selected.
                if (matchesListUpcoming.size() > 0) {
                    progressIndicator.setVisibility(View.GONE);
                    if (!isComplete) {
                        rvItems_completed.setVisibility(View.GONE);
                        rvItems.setVisibility(View.VISIBLE);
                    }
                    cAdapter = new SeriesListAdapter(mContext, matchesListUpcoming, getActivity(), this);
                    // Gives the upcoming list a vertical, top-to-bottom layout.
                    LinearLayoutManager horizontalLayoutManagaer
                            = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    rvItems.setLayoutManager(horizontalLayoutManagaer);
                    rvItems.setAdapter(cAdapter);
                } else if (matchesListComplete.size() == 0) {
                    progressIndicator.setVisibility(View.GONE);
                    rvItems.setVisibility(View.GONE);
                    rvItems_completed.setVisibility(View.GONE);
                    Constants.showToast(mContext, "No Matches Found");
                }
                // Reached on every visible finish, so the refresh item comes back whether or not
                // any matches were found.
                menu.findItem(R.id.nav_refresh).setVisible(true);
                getActivity().invalidateOptionsMenu();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        public void selectedItem(int pos, SeriesModel item) {
            String mUniqueId = item.getId();
            Intent viewPagerIntent = new Intent(mContext, MatchDetailActivity.class);
            viewPagerIntent.putExtra(Constants.KEY_UNIQUE_ID, mUniqueId);
            viewPagerIntent.putExtra(Constants.KEY_SERIES_ID, item.getSeries_id());
            viewPagerIntent.putExtra(Constants.KEY_HOME_ID, item.getId());
            viewPagerIntent.putExtra(Constants.KEY_AWAY_ID, item.getId());
            viewPagerIntent.putExtra(Constants.KEY_MATCH_STATUS, item.getStatus());
            viewPagerIntent.putExtra(Constants.KEY_CURRENT_INNINGS_ID, item.getId());
            startActivity(viewPagerIntent);
        }
    }
}
