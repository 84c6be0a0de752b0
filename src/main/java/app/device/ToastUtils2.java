/*
 * Shows a custom toast near the top of the screen whose text fills the your_offer string with the
 * given amount.
 */
package app.device;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torbelor.app.R;

public class ToastUtils2 {
public static Toast toast;

public static void showToast(Activity context, String money){
    // One Toast is created on first use and reused afterwards; each call inflates a fresh view and
    // swaps it in before showing.
    if(toast == null){
        toast = new Toast(context.getApplicationContext());
    }
    View toastView2 = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_toast_top, null);
    TextView tvContent = toastView2.findViewById(R.id.tvContent);
    tvContent.setText(String.format(context.getString(R.string.your_offer), money));
    toast.setView(toastView2);
    // FILL_HORIZONTAL stretches the toast across the width. The y offset is minus half the screen
    // height plus 300, so on a 2000-pixel-high screen it is -700.
    toast.setGravity(Gravity.FILL_HORIZONTAL, 0, -DensityUtils.getScreenHeight(context)/2 + 300);
    toast.show();
}

}
