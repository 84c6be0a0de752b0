/*
 * Inflates item_youmi_task rows and keeps their four views in TaskViewHolder, looked up once per
 * row. Each bind fills those views from the TaskItem at that position. Click listeners are
 * reattached on every bind, so a recycled row always reports its current position.
 */
package net.youmi.overseas.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import model.TaskItem;

import net.youmi.overseas.android.R;

/**
 * The wall's task rows (tasks or ad tasks): icon, name, description and the points on offer. A
 * tap reports the row's position to onTaskClickListener. Holds the caller's list by reference.
 */
public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

    public interface OnTaskClickListener {
        /**
         * The default does nothing, so a listener that does not override onClick ignores taps.
         */
        default void onClick(int position) {
        }
    }

    /**
     * Edits to this list appear only after the caller notifies the adapter; RecyclerView does not
     * see the change on its own.
     */
    public List<? extends TaskItem> items;

    public OnTaskClickListener onTaskClickListener;

    public TaskAdapter(List<? extends TaskItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youmi_task, parent, false);
        return new TaskViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
        TaskItem task = items.get(position);
        holder.nameView.setText(task.name);
        holder.descView.setText(task.description);
        // A task with point 50 shows as "+50".
        holder.pointView.setText("+" + task.point);
        // The placeholder shows until the icon loads. Loading into the same ImageView replaces any
        // request still pending from the row's previous task.
        Glide.with(holder.iconView).load(task.icon).placeholder(R.drawable.ph_image).into(holder.iconView);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time because rows may have shifted since binding.
            // NO_POSITION means the row is being removed or relaid out, so the tap is dropped.
            int at = holder.getAdapterPosition();
            if (onTaskClickListener != null && at != RecyclerView.NO_POSITION) {
                onTaskClickListener.onClick(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows, so binding is never asked for.
        return items == null ? 0 : items.size();
    }

    public static class TaskViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView descView;
        public final TextView pointView;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids must exist in item_youmi_task, or the fields are null and binding fails.
            iconView = itemView.findViewById(R.id.iv_task_icon);
            nameView = itemView.findViewById(R.id.tv_task_name);
            descView = itemView.findViewById(R.id.tv_task_desc);
            pointView = itemView.findViewById(R.id.tv_task_point);
        }
    }
}
