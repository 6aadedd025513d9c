/*
 * Shows a list of teams in a RecyclerView, one row per TeamModel with its name and a logo that
 * Glide loads from the model's logo value, and passes taps on a row to a TeamClickListener along
 * with the row position and model. onCreateViewHolder inflates team_list_item, MyViewHolder looks
 * up the row's views once, and onBindViewHolder fills them for each position as rows scroll into
 * view.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvavio.listener.TeamClickListener;
import com.belvavio.livecricketscores.R;
import com.belvavio.model.LiveMatchModel;
import com.belvavio.model.TeamModel;
import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.JsonNode;

import java.util.List;

public class TeamsListAdapter extends RecyclerView.Adapter<TeamsListAdapter.MyViewHolder> {
    List<TeamModel> teamsList;
    String matchStatus = "";
    boolean reverseOrder = false;
    AsyncTask<String, Integer, HttpResponse<JsonNode>> myTask;
    private Context context;
    private Activity activity;
    LiveMatchModel matchData;
    private TeamClickListener listener;
    MyViewHolder holder;

    /**
     * The list reference is kept as given, so getItemCount reflects its current size, and changes
     * to it appear only after the adapter is notified.
     */
    public TeamsListAdapter(Context context, List<TeamModel> teamsList, TeamClickListener listener) {
        this.teamsList = teamsList;
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    // Responsible for creating and preparing the view
    @NonNull
    @Override
    public TeamsListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.team_list_item, parent, false);

        return new MyViewHolder(view);
    }

    // Responsible for populating row with team data at the given position
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        TeamModel teamModel = teamsList.get(position);
        holder.tvName.setText(teamModel.getTeamName());

        // click listener for each item
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectedItem(position, teamModel);
                }
            }
        });

        // Glide ties the load to the view's lifecycle, and loading into a recycled ImageView
        // cancels any earlier request for it, so a logo from a previous row does not land on this
        // one.
        Glide.with(holder.ivLogo).load(teamModel.getTeamLogo()).into(holder.ivLogo);
    }

    // Responsible for receiving the total size of the list
    @Override
    public int getItemCount() {
        return teamsList.size();
    }

    /**
     * Holds one row's views, found once when the row is inflated so each bind can set them without
     * searching the layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        LinearLayout llItem;
        TextView tvName;
        ImageView ivLogo;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Mapping the xml View with Java View
            llItem = itemView.findViewById(R.id.llItem);
            tvName = itemView.findViewById(R.id.tvTeamName);
            ivLogo = itemView.findViewById(R.id.ivLogo);
        }
    }

}
