/*
 * Shows one row per ScoreModelSco, each with its title and two nested lists: the batting entries
 * and the bowling entries for that item. onCreateViewHolder inflates the batsman_item row, and the
 * holder looks up its three views once. onBindViewHolder then sets the title and gives the two
 * inner RecyclerViews new adapters built over that item's lists.
 */
package com.belvavio.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvavio.listener.ItemClickListener;
import com.belvavio.livecricketscores.R;
import com.belvavio.model.ScoreModelSco;

import java.util.List;

public class BatsmenDataAdapter extends RecyclerView.Adapter<BatsmenDataAdapter.MyViewHolder> {

    List<ScoreModelSco> batsmenData;
    private Context context;
    private Activity activity;
    private ItemClickListener listener;

    public BatsmenDataAdapter(Context context, List<ScoreModelSco> batsmenData, Activity activity) {
        this.batsmenData = batsmenData;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent so it gets the parent's layout params, but it is
        // not attached because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.batsman_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final ScoreModelSco s = batsmenData.get(position);
        holder.tvName.setText(s.getTitle());

        // A new pair of inner adapters is built on every bind, so a recycled holder drops the
        // lists of the item it showed before and never mixes rows from two items.
        BatsscoremenDataAdapter batsmenDataAdapter = new BatsscoremenDataAdapter(context, s.getMbattingModelList());
        Bowlers_newDataAdapter bowlers_newDataAdapter = new Bowlers_newDataAdapter(context, s.getBowlingList());
        holder.rv_data.setAdapter(batsmenDataAdapter);
        holder.rvItemsBowlers.setAdapter(bowlers_newDataAdapter);

    }

    @Override
    public int getItemCount() {
        // The row count follows the size of the list held at that moment, so changes to the list
        // should be followed by a notify call.
        return batsmenData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        RecyclerView rv_data, rvItemsBowlers;

        MyViewHolder(View view) {
            super(view);
            rv_data = view.findViewById(R.id.rv_data);
            rvItemsBowlers = view.findViewById(R.id.rvItemsBowlers);
            tvName = view.findViewById(R.id.tvName);
        }
    }
}
