/*
 * Binds a list of TeamModel entries into rows that show each team's full name and logo, and
 * reports the tapped row's position and model to a TeamClickListener. onCreateViewHolder inflates
 * a row, MyViewHolder caches its three views once, and onBindViewHolder fills them for each
 * position.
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
import com.belvavio.listener.TeamClickListener;
import com.belvavio.livecricketscores.R;
import com.belvavio.model.LiveMatchModel;
import com.belvavio.model.TeamModel;
import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.JsonNode;

import java.util.List;

public class PlayersListAdapter extends RecyclerView.Adapter<PlayersListAdapter.MyViewHolder> {
    List<TeamModel> teamsList;
    MyViewHolder holder;
    String matchStatus = "";
    boolean reverseOrder = false;
    LiveMatchModel matchData;
    AsyncTask<String, Integer, HttpResponse<JsonNode>> myTask;
    private TeamClickListener listener;
    private Context context;
    private Activity activity;
    public PlayersListAdapter(Context context, List<TeamModel> teamsList, TeamClickListener listener) {
        this.teamsList = teamsList;
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.team_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final TeamModel model = teamsList.get(position);


        holder.tvName.setText(model.getFullName());
        // position and model are captured at bind time. With a null listener, taps do nothing.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectedItem(position, model);
                }
            }
        });

        // Glide ties the request to the ImageView, so a load still pending on a recycled row is
        // replaced by this one.
        Glide.with(holder.ivLogo).load(model.getImageUrl()).into(holder.ivLogo);

    }

    @Override
    public int getItemCount() {
        return teamsList.size();
    }

    /**
     * tvName maps to the tvTeamName id in team_list_item.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItem;
        TextView tvName;
        ImageView ivLogo;

        MyViewHolder(View view) {
            super(view);

            llItem = view.findViewById(R.id.llItem);
            tvName = view.findViewById(R.id.tvTeamName);
            ivLogo = view.findViewById(R.id.ivLogo);

        }
    }


}
