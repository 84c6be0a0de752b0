package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import model.TaskItem;

import net.youmi.overseas.android.base.YoumiWebActivity;

/**
 * The offer wall's reward prompt for a task: its name, what to do and the points it gives.
 * Confirm opens the offer's page, reports the task to onRewardListener and closes.
 */
public class RewardDialog extends Dialog {
    public TaskItem task;
    public OnRewardListener onRewardListener;
    public final TextView nameView;
    public final TextView descView;
    public final TextView pointView;

    public interface OnRewardListener {
        void onConfirmClick(View view, TaskItem task);
    }

    public RewardDialog(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        root.setGravity(Gravity.CENTER);
        nameView = new TextView(context);
        nameView.setTextColor(Color.BLACK);
        nameView.setTextSize(17);
        root.addView(nameView);
        descView = new TextView(context);
        descView.setTextColor(Color.DKGRAY);
        root.addView(descView);
        pointView = new TextView(context);
        pointView.setTextColor(Color.parseColor("#FFFFB700"));
        pointView.setTextSize(17);
        root.addView(pointView);
        TextView confirm = new TextView(context);
        confirm.setText(android.R.string.ok);
        confirm.setPadding(pad, pad, pad, 0);
        confirm.setOnClickListener(v -> {
            if (task != null && !TextUtils.isEmpty(task.url)) {
                YoumiWebActivity.start(getContext(), task.url, task.name);
            }
            if (onRewardListener != null) onRewardListener.onConfirmClick(v, task);
            dismiss();
        });
        root.addView(confirm);
        setContentView(root);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The task is set after the dialog is made, so it is shown here.
        if (task != null) {
            nameView.setText(task.name);
            descView.setText(task.description);
            pointView.setText("+" + task.point);
        }
    }
}
