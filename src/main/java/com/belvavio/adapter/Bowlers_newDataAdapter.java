/*
 * Lists bowling entries, one itembasescore row per bowlingModel, so bowling figures appear in the
 * same row layout as the batting lines of BatsscoremenDataAdapter. BatsmenDataAdapter builds one
 * of these for each outer item from that item's bowling list. The holder finds its views once.
 * Each bind fills in name, overs, runs conceded, economy, maidens and wickets, and hides the
 * how-out view.
 */
package com.belvavio.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvavio.listener.ItemClickListener;
import com.belvavio.livecricketscores.R;
import com.belvavio.model.bowlingModel;

import java.util.ArrayList;

public class Bowlers_newDataAdapter extends RecyclerView.Adapter<Bowlers_newDataAdapter.MyViewHolder> {

    ArrayList<bowlingModel> bowlersData;
    private Context context;
    private Activity activity;
    private ItemClickListener listener;

    public Bowlers_newDataAdapter(Context context, ArrayList<bowlingModel> bowlersData) {
        this.bowlersData = bowlersData;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itembasescore, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

// Any exception from reading the entry or setting a text is caught and dropped. Binding then stops
// at that point, and the views not yet reached keep what they showed for an earlier entry.
try {
    final bowlingModel s = bowlersData.get(position);
    holder.tvName.setText(s.getPlayer_name());
    holder.tvOvers.setText(s.getOvers());
    holder.tvRunsConceded.setText(s.getRuns_conceded());
    holder.tvEconomy.setText(s.getEconomy());
    holder.tvMaidens.setText(s.getMaidens());
    holder.tvWickets.setText(s.getWickets());
    // Hidden with GONE so the row keeps no space for a dismissal text, which bowling data does not
    // have.
    holder.tvHowOut.setVisibility(View.GONE);
}catch (Exception e){

}


    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, and each position up to this count minus one
        // is passed to onBindViewHolder.
        return bowlersData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItem;
        TextView tvName;
        TextView tvHowOut;
        TextView tvOvers;
        TextView tvRunsConceded;
        TextView tvEconomy;
        TextView tvMaidens;
        TextView tvWickets;

        MyViewHolder(View view) {
            super(view);
            llItem = view.findViewById(R.id.llItem);
            tvName = view.findViewById(R.id.tvName);
            // The ids follow the batting layout: overs go in tvBRuns, runs conceded in tvbBalls,
            // economy in tvbRate, maidens in tvbFours and wickets in tvbSixes.
            tvOvers = view.findViewById(R.id.tvBRuns);
            tvRunsConceded = view.findViewById(R.id.tvbBalls);
            tvEconomy = view.findViewById(R.id.tvbRate);
            tvMaidens = view.findViewById(R.id.tvbFours);
            tvWickets = view.findViewById(R.id.tvbSixes);

            tvHowOut = view.findViewById(R.id.tvHowOut);
        }
    }
}
