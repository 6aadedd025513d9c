/*
 * Fills one points-table row per PointsModel entry. Each statistic getter goes straight into its
 * TextView, and the flag is chosen by matching the team's short name against
 * Constants.teamsNamesArray and showing the flagsArray entry at the same index. MyViewHolder looks
 * up the views once per inflated row, and onBindViewHolder rewrites every text and the flag on
 * each bind.
 */
package com.belvavio.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvavio.listener.ItemClickListener;
import com.belvavio.livecricketscores.Constants;
import com.belvavio.livecricketscores.R;
import com.belvavio.model.PointsModel;

import java.util.List;

public class PointsDataAdapter extends RecyclerView.Adapter<PointsDataAdapter.MyViewHolder> {
    List<PointsModel> pointsData;
    private ItemClickListener listener;
    private Context context;
    private Activity activity;
    /**
     * Takes no click listener. The list is kept by reference and read on each bind, so changes to
     * it need a notify call before rows reflect them.
     */
    public PointsDataAdapter(Context context, List<PointsModel> pointsData, Activity activity) {
        this.pointsData = pointsData;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.points_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PointsModel model = pointsData.get(position);

        holder.tvName.setText(model.getShortName());
        holder.tvGroupName.setText(model.getGroupName());
        holder.tvWins.setText(model.getWon());
        holder.tvLost.setText(model.getLost());
        holder.tvPosition.setText(model.getPosition());
        holder.tvPoints.setText(model.getPoints());
        holder.tvPlay.setText(model.getPlayed());
        holder.tvRunRate.setText(model.getNetRunRate());
        holder.tvTied.setText(model.getTied());
        holder.tvNoResult.setText(model.getNoResult());

        // Only the first 10 entries are compared, so Constants.teamsNamesArray and
        // Constants.flagsArray must each hold at least 10 items, with the name at index i matching
        // the flag at index i. If a name appears twice, the later index wins. If nothing matches,
        // ivFlag stays empty. getShortName() must not be null.
        holder.ivFlag.setImageDrawable(null);
        // Clearing the drawable just above means a recycled row whose new short name has no match
        // never keeps the flag of the team it showed before.
        for (int i = 0; i < 10; i++) {
            if (model.getShortName().equals(Constants.teamsNamesArray[i])) {
                holder.ivFlag.setImageResource(Constants.flagsArray[i]);
            }
        }

    }

    @Override
    public int getItemCount() {
        return pointsData.size();
    }

    /**
     * tvRunRate maps to the tvRR id, and llItem is the row container from points_item.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItem;
        TextView tvName, tvGroupName, tvPosition, tvPlay, tvWins, tvLost, tvPoints, tvRunRate, tvTied, tvNoResult;
        ImageView ivFlag;


        MyViewHolder(View view) {
            super(view);

            llItem = view.findViewById(R.id.llItem);
            tvName = view.findViewById(R.id.tvName);
            tvGroupName = view.findViewById(R.id.tvGroupName);
            tvPosition = view.findViewById(R.id.tvPosition);
            tvPlay = view.findViewById(R.id.tvPlay);
            tvWins = view.findViewById(R.id.tvWins);
            tvLost = view.findViewById(R.id.tvLost);
            tvPoints = view.findViewById(R.id.tvPoints);
            tvRunRate = view.findViewById(R.id.tvRR);
            tvTied = view.findViewById(R.id.tvTied);
            tvNoResult = view.findViewById(R.id.tvNoResult);
            ivFlag = view.findViewById(R.id.ivFlag);

        }
    }
}
