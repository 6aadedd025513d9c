/*
 * Lists batting entries, one itembasescore row per battingModel, showing the player's name, runs,
 * balls, strike rate, fours, sixes and how the player was out. BatsmenDataAdapter creates one of
 * these for each outer item and sets it on that row's inner list. The holder finds each view once
 * when it is created. Every bind writes all seven texts, so a recycled row keeps nothing from its
 * earlier entry.
 */
package com.belvavio.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvavio.livecricketscores.R;
import com.belvavio.model.battingModel;

import java.util.List;

public class BatsscoremenDataAdapter extends RecyclerView.Adapter<BatsscoremenDataAdapter.MyViewHolder> {

    List<battingModel> batsmenData;
    private Context context;
    private Activity activity;

    public BatsscoremenDataAdapter(Context context, List<battingModel> batsmenData) {
        this.batsmenData = batsmenData;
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

        // The position comes from RecyclerView and lies between zero and getItemCount() minus one,
        // so get() stays in range as long as the list only changes together with a notify call.
        final battingModel s = batsmenData.get(position);
        holder.tvName.setText(s.getPlayer_name());
        holder.tvRuns.setText(s.getRuns());
        holder.tvBalls.setText(s.getBalls());
        holder.tvStrikeRate.setText(s.getStrike_rate());
        holder.tvFours.setText(s.getFours());
        holder.tvSixes.setText(s.getSixes());
        holder.tvHowOut.setText(s.getHow_out());

    }

    @Override
    public int getItemCount() {
        return batsmenData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvRuns;
        TextView tvBalls;
        TextView tvStrikeRate;
        TextView tvFours;
        TextView tvSixes;
        TextView tvHowOut;

        MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            // Each field is tied to a view by its layout id, not by a matching name: runs in
            // tvBRuns, balls in tvbBalls, strike rate in tvbRate, fours in tvbFours and sixes in
            // tvbSixes.
            tvRuns = view.findViewById(R.id.tvBRuns);
            tvBalls = view.findViewById(R.id.tvbBalls);
            tvStrikeRate = view.findViewById(R.id.tvbRate);
            tvFours = view.findViewById(R.id.tvbFours);
            tvSixes = view.findViewById(R.id.tvbSixes);

            tvHowOut = view.findViewById(R.id.tvHowOut);
        }
    }
}
