/*
 * Lists the fixtures of one series that is fixed in the request path, and opens the teams screen
 * for a tapped fixture. initData starts a background task that fetches the fixtures over HTTP and
 * turns each result into a SeriesModel in the seriesList field. onPostExecute, on the main thread,
 * binds that list to the RecyclerView through SeriesListAdapter or shows a toast when it is empty.
 * It does either only while the fragment held in MainActivity.pointsFragment is visible. The task
 * object is the adapter's click listener and passes the fixture's series id to
 * TeamsBySeriesActivity.
 */
package com.belvavio.livecricketscores;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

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

public class PointsFragment extends BaseFragment {
    Context mContext;
    AsyncTask<String, Integer, HttpResponse<JsonNode>> myTask;
    @BindView(R.id.rvItems)
    public RecyclerView rvItems;
    @BindView(R.id.progressIndicator)
    AVLoadingIndicatorView progressIndicator;

    SeriesListAdapter seriesListAdapter;
    List<SeriesModel> seriesList;

    @Override
    protected int getLayoutResource() {
        return R.layout.points_fragment;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // mContext is the host activity, taken here and later used for the adapter, item spacing
        // and toasts.
        mContext = getActivity();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The argument is ignored by doInBackground.
        myTask = new GetAllSeries().execute("");
    }

    /**
     * cancel(true) may interrupt the request; a cancelled task skips onPostExecute.
     */
    public void cancelAllTasks() {
        if (myTask != null) {
            myTask.cancel(true);
        }
    }

    private class GetAllSeries extends AsyncTask<String, Integer, HttpResponse<JsonNode>> implements SeriesItemClickListener{
        @Override
        protected HttpResponse<JsonNode> doInBackground(String... msg) {
            try {
                HttpResponse<JsonNode> response = Unirest.get(Constants.liveDataLink + "/fixtures-by-series/894")
                        .header("x-rapidapi-host", "cricket-live-data.p.rapidapi.com")
                        .header("x-rapidapi-key", "YOUR_RAPIDAPI_KEY")
                        .asJson();
                String myResponse = response.getBody().toString();
                JSONObject jsonObject = new JSONObject(myResponse);
                JSONArray resultsJsonArray = jsonObject.getJSONArray("results");
                // Created before the loop, so a failure on a later fixture still leaves earlier
                // ones to show; a failure before here leaves seriesList unchanged.
                seriesList = new ArrayList<>();
                for (int i = 0; i < resultsJsonArray.length(); i++) {
                    JSONObject object = resultsJsonArray.getJSONObject(i);
                    String matchTitle = object.getString("match_title");
                    String seriesId = object.getString("series_id");
                    String id = object.getString("id");
                    String venue = object.getString("venue");
                    object.getString("match_subtitle");
                    String status = object.getString("status");
                    String date = object.getString("date");
                    String matchResult = object.getString("result");
                    //home
                    JSONObject homeJsonObject = object.getJSONObject("home");
                    String homeTeamName = homeJsonObject.getString("name");
                    //away
                    JSONObject awayJsonObject = object.getJSONObject("away");
                    String awayTeamName = awayJsonObject.getString("name");
                    seriesList.add(new SeriesModel(id,seriesId,venue,date,status,matchResult,matchTitle,homeTeamName,
                            awayTeamName));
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
            // When the static pointsFragment is not visible, nothing happens: the indicator keeps
            // showing and no list or toast appears.
            if (MainActivity.pointsFragment.isVisible()) {
                if (seriesList != null && seriesList.size() > 0) {
                    progressIndicator.setVisibility(View.GONE);
                    rvItems.setVisibility(View.VISIBLE);
                    // Both the host activity and this task go to the adapter; the task handles row
                    // clicks.
                    seriesListAdapter = new SeriesListAdapter(mContext, seriesList, getActivity(),this);
                    LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    rvItems.setLayoutManager(recyclerViewLayoutManager);
                    rvItems.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen._3sdp));
                    rvItems.setAdapter(seriesListAdapter);
                } else {
                    progressIndicator.setVisibility(View.GONE);
                    rvItems.setVisibility(View.VISIBLE);
                    Constants.showToast(mContext, "No Matches Found");
                }
            }
        }

        @Override
        public void selectedItem(int pos, SeriesModel model) {
            Intent intent = new Intent(getActivity(), TeamsBySeriesActivity.class);
            intent.putExtra("series_id", model.getSeries_id());
            startActivity(intent);
        }
    }
}
