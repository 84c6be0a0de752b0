package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The offer wall's notice that the network is down: the caller sets messageView's text, and OK
 * closes it.
 */
public class NoNetworkDialog extends Dialog {
    public final Context context;
    public final TextView messageView;

    public NoNetworkDialog(Context context) {
        super(context);
        this.context = context;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        messageView = new TextView(context);
        messageView.setTextColor(Color.BLACK);
        root.addView(messageView);
        TextView ok = new TextView(context);
        ok.setText(android.R.string.ok);
        ok.setGravity(Gravity.END);
        ok.setPadding(pad, pad, 0, 0);
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok);
        setContentView(root);
    }
}
