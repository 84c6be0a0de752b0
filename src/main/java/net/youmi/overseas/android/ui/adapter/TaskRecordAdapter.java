/*
 * Binds a list of TaskRecord entries into RecyclerView rows. onCreateViewHolder inflates the item
 * layout and caches its four text views in TaskRecordViewHolder, and onBindViewHolder fills them
 * from the record at that position. Row margins depend on position, so the first row gets extra
 * top space and the last row extra bottom space. The constructor stores the caller's list by
 * reference, so the owning fragment changes the list itself and then notifies the adapter.
 */
package net.youmi.overseas.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.TaskRecord;

import net.youmi.overseas.android.R;

import util.DensityUtils;

/**
 * 用户积分记录适配
 */
public class TaskRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller; getItemCount treats null as empty, while onBindViewHolder indexes it
     * directly.
     */
    public List<TaskRecord> items;

    /**
     * Used to convert dp to pixels for the margins and to look up text colours while binding.
     */
    public Context context;

    public TaskRecordAdapter(Context context, List<TaskRecord> items) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the row
        // RecyclerView.LayoutParams, which onBindViewHolder then casts and edits.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_youmi_user_task_record, parent, false);
        return new TaskRecordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TaskRecordViewHolder viewHolder = (TaskRecordViewHolder) holder;
        // Margins are set on every bind, not only at creation, because a recycled view can move
        // between the first, middle and last positions. With three items, position 0 gets 12dp top
        // and 4dp bottom, position 1 gets 4dp on both, and position 2 gets 4dp top and 14dp
        // bottom. A single item matches the first branch, so it gets 12dp top and 4dp bottom.
        if (position == 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            params.setMargins(
                    DensityUtils.dp2px(context, 14),
                    DensityUtils.dp2px(context, 12),
                    DensityUtils.dp2px(context, 14),
                    DensityUtils.dp2px(context, 4)
            );
            viewHolder.itemView.setLayoutParams(params);
        } else if (position == items.size() - 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            params.setMargins(
                    DensityUtils.dp2px(context, 14),
                    DensityUtils.dp2px(context, 4),
                    DensityUtils.dp2px(context, 14),
                    DensityUtils.dp2px(context, 14)
            );
            viewHolder.itemView.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            params.setMargins(
                    DensityUtils.dp2px(context, 14),
                    DensityUtils.dp2px(context, 4),
                    DensityUtils.dp2px(context, 14),
                    DensityUtils.dp2px(context, 4)
            );
            viewHolder.itemView.setLayoutParams(params);
        }

        TaskRecord info = items.get(position);

        viewHolder.nameView.setText(info.getName());
        viewHolder.timeView.setText(info.getTime());
        // String concatenation puts a leading plus on the points, so 50 is shown as "+50".
        viewHolder.pointView.setText("+" + info.getPoint());
        viewHolder.typeView.setText(info.getTypeText());
        // Type 1 is drawn in yellow and every other type value in grey. Both branches set a colour
        // because a recycled view otherwise keeps the colour of its previous row.
        if (info.getType() == 1) {
            viewHolder.typeView.setTextColor(
                    context.getResources().getColor(R.color.youmi_yellow_ffb700)
            );
        } else {
            viewHolder.typeView.setTextColor(
                    context.getResources().getColor(R.color.youmi_gray_61)
            );
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind is ever requested for it.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the four text views once per inflated row, so binding does not repeat findViewById.
     */
    public static class TaskRecordViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;

        public final TextView timeView;

        public final TextView pointView;

        public final TextView typeView;

        public TaskRecordViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_record_name);
            timeView = itemView.findViewById(R.id.tv_record_time);
            pointView = itemView.findViewById(R.id.tv_record_point);
            typeView = itemView.findViewById(R.id.tv_record_type);
        }
    }
}
