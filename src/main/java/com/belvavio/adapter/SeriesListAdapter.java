package com.belvavio.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvavio.listener.SeriesItemClickListener;
import com.belvavio.livecricketscores.R;
import com.belvavio.model.LiveMatchModel;
import com.belvavio.model.SeriesModel;
import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.JsonNode;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Binds each SeriesModel to a series_list_item row. The list is kept by reference, so the caller
 * must notify the adapter after changing it. Row clicks go to the listener.
 */
public class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.MyViewHolder> {
    List<SeriesModel> seriesList;
    String matchStatus = "";
    boolean reverseOrder = false;
    AsyncTask<String, Integer, HttpResponse<JsonNode>> myTask;
    private Context context;
    private Activity activity;
    LiveMatchModel matchData;
    private SeriesItemClickListener listener;
    MyViewHolder holder;

    public SeriesListAdapter(Context context, List<SeriesModel> seriesList, Activity activity, SeriesItemClickListener listener) {
        this.seriesList = seriesList;
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    // Responsible for creating and preparing the view
    @NonNull
    @Override
    public SeriesListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.series_list_item, parent, false);

        return new MyViewHolder(view);
    }

    // Responsible for populating row with series data at the given position
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        SeriesModel seriesModel = seriesList.get(position);
        // Holds the raw API date until parsing succeeds. On any failure below, the raw string is
        // what gets shown.
        String formatedData = seriesModel.getDate();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZ", Locale.ENGLISH);
            SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy hh:mm a ZZZZ", Locale.ENGLISH);
            // Only a literal "+00:00" suffix is written as "+0000", the form the pattern reads, and
            // the time is shown in the device's zone. For example, "2020-01-05T10:00:00+00:00" is
            // shown as "Jan 05, 2020 03:30 PM +0530" on a +0530 device. Other offsets pass through
            // as they are.
            formatedData = formatter.format(sdf.parse(seriesModel.getDate().replace("+00:00", "+0000")));
        } catch (Exception e) {
            Log.e("localTime_error", e.getMessage());
        }

        // The flag drawable name comes from the team name with spaces removed and lowercased. For
        // example, "Sri Lanka" becomes "drawable/fl_srilanka".
        String imageFrom = "drawable/fl_" + seriesModel.getHome_name().replace(" ","").toLowerCase().trim();
        String imageTo = "drawable/fl_" + seriesModel.getAway_name().replace(" ","").toLowerCase().trim();
        Log.e("uriImage", imageFrom);
        Log.e("uriImage_to", imageTo);
        int drawableResourceId = context.getResources().getIdentifier(imageFrom, null, context.getPackageName());
        int drawableResourceId1 = context.getResources().getIdentifier(imageTo, null, context.getPackageName());
        try {
            // getIdentifier returns 0 when no drawable has that name, and the row then shows
            // ic_unknown.
            if (drawableResourceId > 0)
                holder.ivLogo.setImageResource(drawableResourceId);
            else
                holder.ivLogo.setImageResource(R.drawable.ic_unknown);
            if (drawableResourceId1 > 0)
                holder.ivLogo_to.setImageResource(drawableResourceId1);
            else
                holder.ivLogo_to.setImageResource(R.drawable.ic_unknown);
        } catch (Exception exception) { }
        // Every branch below replaces this text again.
        holder.tvStatus.setText(seriesModel.getStatus());  //series status - ("Fixture" "Complete")
        holder.tv_fromcountry.setText(seriesModel.getHome_name());  //  home team name
        holder.tv_tocountry.setText(seriesModel.getAway_name());  //  away team name
        holder.tv_location.setText(seriesModel.getVenue());  //  location of the match

        // check the api status
        if (seriesModel.getStatus().equals("Fixture")) {
            // "Fixture" is shown as "Upcoming". The result line appears only for "Complete", and
            // any other status shows "--".
            holder.tvStatus.setText("Upcoming");
            holder.tv_result.setVisibility(View.GONE);
        } else if(seriesModel.getStatus().equals("Complete")) {
            holder.tvStatus.setText(seriesModel.getStatus());
            holder.tv_result.setVisibility(View.VISIBLE);
            holder.tv_result.setText(seriesModel.getResult());
        } else {
            holder.tv_result.setVisibility(View.GONE);
            holder.tvStatus.setText("--");
        }

        // formatedData is the unparsed API string when parsing failed above.
        holder.tvStartTime.setText("Start Date time " + formatedData);  // Match start date time
        holder.tvEndTime.setVisibility(View.GONE);  // Match End Date time

        // click listener for each item
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position this row had when it was bound.
                    listener.selectedItem(position, seriesModel);
                }
            }
        });
    }

    // Responsible for receiving the total size of the list
    @Override
    public int getItemCount() {
        return seriesList.size();
    }

    /**
     * Looks up the row's views once, so a recycled row reuses them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        LinearLayout llItem;
        TextView tvStartTime, tvEndTime, tvStatus, tv_location, tv_tocountry, tv_fromcountry, tv_result;
        ImageView ivLogo, ivLogo_to;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Mapping the xml View with Java View
            llItem = itemView.findViewById(R.id.llItem);
            tvStartTime = itemView.findViewById(R.id.tvStartTime);
            tv_result = itemView.findViewById(R.id.tv_result);
            tvEndTime = itemView.findViewById(R.id.tvEndTime);
            tvStatus = itemView.findViewById(R.id.tvSeriesStatus);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            ivLogo_to = itemView.findViewById(R.id.ivLogo_to);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_tocountry = itemView.findViewById(R.id.tv_tocountry);
            tv_fromcountry = itemView.findViewById(R.id.tv_fromcountry);
        }
    }

}
