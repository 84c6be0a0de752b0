package com.fenreria.sdk.interactive;

import android.content.Context;
import android.content.Intent;

import com.fenreria.sdk.core.activity.WebViewActivity;

/**
 * Shows a popup banner's page over the app.
 */
public class PopupBannerActivity extends WebViewActivity {
    /**
     * The intent that opens url; closable lets back close it.
     */
    public static Intent b(Context context, String url, boolean closable) {
        Intent intent = new Intent(context, PopupBannerActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_JS, true);
        intent.putExtra("closable", closable);
        return intent;
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("closable", true)) {
            finish();
        }
    }
}
