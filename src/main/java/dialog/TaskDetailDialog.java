package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import model.AdTask;

/**
 * The ads list's detail of a task. The list's listener has no actions, so the dialog only
 * closes, through OK, Back or a touch outside.
 */
public class TaskDetailDialog extends Dialog {
    public AdTask task;
    public OnTaskActionListener onTaskActionListener;

    public interface OnTaskActionListener {
    }

    public TaskDetailDialog(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        root.setGravity(Gravity.CENTER);
        TextView ok = new TextView(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok);
        setContentView(root);
    }
}
