/*
 * Loads the upcoming fixtures of one series from a RapidAPI cricket service and shows them as a
 * clickable list. When a network is available, initData starts a GetAllSeries task whose
 * background step fills the seriesList field. onPostExecute then reads that field on the main
 * thread to build the adapter, or shows an empty-result toast. Tapping a row opens
 * MatchDetailActivity with the match's identifiers as intent extras, and cancelAllTasks stops a
 * pending load.
 */
package com.belvavio.livecricketscores;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvavio.adapter.SeriesListAdapter;
import com.belvavio.helper.BaseFragment;
import com.belvavio.helper.ItemOffsetDecoration;
import com.belvavio.listener.SeriesItemClickListener;
import com.belvavio.model.SeriesModel;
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

public class SeriesFragment extends BaseFragment {

    @BindView(R.id.rvItems)
    public RecyclerView rvItems;
    Context mContext;
    /**
     * Handle to the running fetch, kept so that cancelAllTasks can stop it; it is null until a
     * task is started.
     */
    AsyncTask<String, Integer, HttpResponse<JsonNode>> myTask;
    /**
     * Written by the background task and read in onPostExecute; AsyncTask makes the background
     * writes visible to the main thread by the time onPostExecute runs.
     */
    List<SeriesModel> seriesList;
    SeriesListAdapter seriesListAdapter;
    @BindView(R.id.progressIndicator)
    AVLoadingIndicatorView progressIndicator;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        mContext = getActivity();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (Constants.isNetworkConnected(getActivity())) {
            myTask = new GetAllSeries().execute("");
        } else {
            Toast.makeText(getActivity(), "Check your internet", Toast.LENGTH_SHORT).show();
        }
    }

    public void cancelAllTasks() {
        if (null != myTask) {
            // Passing true also interrupts the background thread. A cancelled AsyncTask calls
            // onCancelled instead of onPostExecute, so the list is never built.
            myTask.cancel(true);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.series_fragment;
    }

    private class GetAllSeries extends AsyncTask<String, Integer, HttpResponse<JsonNode>> implements SeriesItemClickListener {
        @Override
        protected HttpResponse<JsonNode> doInBackground(String... msg) {
            try {
                // The series id 894 is fixed in the path, so this fragment always requests that
                // one series.
                HttpResponse<JsonNode> response = Unirest.get(Constants.liveDataLink + "/fixtures-by-series/894")
                        .header("x-rapidapi-host", "cricket-live-data.p.rapidapi.com")
                        .header("x-rapidapi-key", "YOUR_RAPIDAPI_KEY")
                        .asJson();
                String body = response.getBody().toString();
                JSONObject object = new JSONObject(body);

                JSONArray jsonArray = object.getJSONArray("results");
                // A new list is created on each run. If the request or the results array fails,
                // the exception leaves seriesList as it was; a failure on a later item keeps the
                // rows already added.
                seriesList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject dataObject = jsonArray.getJSONObject(i);
                    String match_title = dataObject.getString("match_title");
                    String series_id = dataObject.getString("series_id");
                    String id = dataObject.getString("id");
                    String venue = dataObject.getString("venue");
                    String match_subtitle = dataObject.getString("match_subtitle");
                    String status = dataObject.getString("status");
                    String date = dataObject.getString("date");
                    String result = dataObject.getString("result");

                    JSONObject jsonObject1 = dataObject.getJSONObject("home");
                    String homeTeam = jsonObject1.getString("name");


                    JSONObject jsonObject2 = dataObject.getJSONObject("away");
                    String awayTeam = jsonObject2.getString("name");

                    // Only entries whose status equals exactly Fixture are kept, so finished or
                    // live matches are dropped. Every other key is still read first, and a missing
                    // one aborts the rest of the loop.
                    if (status.equals("Fixture")) {
                        seriesList.add(new SeriesModel(id, series_id, venue, date, status, result, match_title, homeTeam, awayTeam));


                    }


                }

            } catch (UnirestException | JSONException e) {
                e.printStackTrace();
            }
            // The response is always returned as null; onPostExecute uses the seriesList field
            // instead of this value.
            return null;
        }


        @Override
        protected void onProgressUpdate(Integer... progress) {
        }


        protected void onPostExecute(HttpResponse<JsonNode> response) {

            // Nothing is updated while the fragment held in MainActivity.seriesFragment is not
            // visible, which also leaves the progress indicator spinning.
            if (MainActivity.seriesFragment.isVisible()) {
                if (seriesList != null && seriesList.size() > 0) {
                    progressIndicator.setVisibility(View.GONE);
                    rvItems.setVisibility(View.VISIBLE);
                    seriesListAdapter = new SeriesListAdapter(mContext, seriesList, getActivity(), this);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    rvItems.setLayoutManager(linearLayoutManager);
                    rvItems.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen._3sdp));
                    rvItems.setAdapter(seriesListAdapter);
                } else {
                    // An empty or null list, for example after a failed request, still hides the
                    // indicator and shows the empty list with a toast.
                    progressIndicator.setVisibility(View.GONE);
                    rvItems.setVisibility(View.VISIBLE);
                    Constants.showToast(mContext, "No Matches Found");
                }
            }
        }

        /**
         * Click on an item from the series list
         */
        @Override
        public void selectedItem(int pos, SeriesModel model) {
            Intent intent = new Intent(mContext, MatchDetailActivity.class);
            intent.putExtra(Constants.KEY_UNIQUE_ID, model.getId());
            intent.putExtra(Constants.KEY_SERIES_ID, model.getSeries_id());
            intent.putExtra(Constants.KEY_HOME_ID, model.getId());
            intent.putExtra(Constants.KEY_AWAY_ID, model.getId());
            intent.putExtra(Constants.KEY_MATCH_STATUS, model.getStatus());
            intent.putExtra(Constants.KEY_CURRENT_INNINGS_ID, model.getId());
            startActivity(intent);
        }


    }

}
