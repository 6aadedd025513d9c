/*
 * Lists bowlers from BowlersModel entries, inflating the batsman_item layout for each row and
 * writing the bowler's name, overs, runs conceded, economy, maidens and wickets. The holder looks
 * up its views once. Each bind writes all six values and hides the how-out view, which a bowler's
 * line does not use. The list is kept as it was passed in and is read by position, so it should
 * only change together with a matching notify call.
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
import com.belvavio.model.BowlersModel;

import java.util.List;

public class BowlersDataAdapter extends RecyclerView.Adapter<BowlersDataAdapter.MyViewHolder> {

    List<BowlersModel> bowlersData;
    private Context context;
    private Activity activity;
    private ItemClickListener listener;

    public BowlersDataAdapter(Context context, List<BowlersModel> bowlersData, Activity activity) {
        this.bowlersData = bowlersData;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets the parent's layout params, while attachToRoot
        // stays false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.batsman_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final BowlersModel s = bowlersData.get(position);
        holder.tvName.setText(s.getName());
        holder.tvOvers.setText(s.getOvers());
        holder.tvRunsConceded.setText(s.getRunsConceded());
        holder.tvEconomy.setText(s.getEconomy());
        holder.tvMaidens.setText(s.getMaidens());
        holder.tvWickets.setText(s.getWickets());
        // GONE rather than INVISIBLE, so the hidden how-out view takes no space in the row.
        holder.tvHowOut.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // The row count is read from the list each time, so it stays in step with the list as long
        // as changes to the list are followed by a notify call.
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
            // Bowling figures go into the views whose ids the batting row also uses: overs in
            // tvBRuns, runs conceded in tvbBalls, economy in tvbRate, maidens in tvbFours and
            // wickets in tvbSixes.
            tvOvers = view.findViewById(R.id.tvBRuns);
            tvRunsConceded = view.findViewById(R.id.tvbBalls);
            tvEconomy = view.findViewById(R.id.tvbRate);
            tvMaidens = view.findViewById(R.id.tvbFours);
            tvWickets = view.findViewById(R.id.tvbSixes);

            tvHowOut = view.findViewById(R.id.tvHowOut);
        }
    }
}
