package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import model.TaskItem;

/**
 * The offer wall's reward prompt for a task: Confirm reports the task to onRewardListener and
 * closes it.
 */
public class RewardDialog extends Dialog {
    public TaskItem task;
    public OnRewardListener onRewardListener;

    public interface OnRewardListener {
        void onConfirmClick(View view, TaskItem task);
    }

    public RewardDialog(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        root.setGravity(Gravity.CENTER);
        TextView confirm = new TextView(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (onRewardListener != null) onRewardListener.onConfirmClick(v, task);
            dismiss();
        });
        root.addView(confirm);
        setContentView(root);
    }
}
