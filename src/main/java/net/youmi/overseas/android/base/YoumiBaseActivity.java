/*
 * Abstract base for activities that share one root layout. onCreate inflates a LinearLayout shell,
 * appends the subclass layout to it at full width and height, sets up the status bar, and then
 * calls the subclass hooks initView and initData in that order. The window is made to draw edge to
 * edge behind a transparent system bar. A strip view in the content stands in for that bar, and
 * initStatusBar picks the strip's height and color from a type code. Subclasses find their views
 * in initView, so initData can rely on them.
 */
package net.youmi.overseas.android.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import net.youmi.overseas.android.R;

import util.SystemUtils;

public abstract class YoumiBaseActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate for subclasses that need a Context; it is null until
     * onCreate runs.
     */
    public Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        context = this;
        // The shell's root is cast to LinearLayout, so it must be one; initStatusBar later looks
        // up its strip by id in the content set here.
        LinearLayout decorView = (LinearLayout) View.inflate(this, R.layout.activity_youmi_base, null);
        setContentView(decorView);
        // A layout id of 0 means no subclass content, and the shell is shown alone; getLayoutId is
        // called twice, so it must return the same value both times.
        if (getLayoutId() != 0) {
            View view = View.inflate(this, getLayoutId(), null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            decorView.addView(view, layoutParams);
        }
        // Type 3 collapses the strip to zero height; a subclass may call initStatusBar again from
        // initView with another type, and that later call wins.
        initStatusBar(3);
        // initView runs before initData so that views fetched there are ready when data is bound.
        initView();

        initData();
    }

    public abstract int getLayoutId();
    public abstract void initData();
    public abstract void initView();
    /**
     * 沉浸式状态栏
     */
    public void initStatusBar(int type) {
        // The window draws a transparent status bar background with layout extended under it, and
        // the strip takes the bar's place: type 0 colors it blue and 1 white, both at the system
        // bar height; 3 sets height 0; any other value keeps the system height and leaves the
        // strip's background alone.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        // 两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View statusBarView = findViewById(R.id.status_bar_view_id);
        int statusBarHeight = 0;
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        Context appContext = getBaseContext();
        // The height comes from the platform dimen status_bar_height; if the lookup returns 0, the
        // height stays 0, so even types 0, 1 and the default give a zero-height strip.
        int resourceId = appContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = appContext.getResources().getDimensionPixelSize(resourceId);
        }
        switch (type) {
            case 0:
                statusBarView.setBackgroundColor(getResources().getColor(R.color.youmi_blue_5D5FEF));//设置状态栏背景颜色
                SystemUtils.applyStatusBarMode(this);
                layoutParams.height = statusBarHeight;//设置状态栏高度
                break;
            case 1:
                statusBarView.setBackgroundColor(getResources().getColor(R.color.youmi_white));//设置状态栏背景颜色
                SystemUtils.applyStatusBarMode(this);
                layoutParams.height = statusBarHeight;//设置状态栏高度
                break;
            case 3:
                layoutParams.height = 0;//隐藏状态栏
                SystemUtils.applyStatusBarMode(this);
                break;
            default:
                layoutParams.height = statusBarHeight;//设置状态栏高度
                break;
        }
        // Setting the params back is what applies the new height in layout.
        statusBarView.setLayoutParams(layoutParams);

    }
}
