/*
 * Activity that plays the cached video file named in the intent and sends its callbacks to the
 * LoadedAd of the current VideoAdDialog; with no current dialog it finishes at once. The rewarded
 * flag links the completion handler and back handling, so back does nothing until the first
 * completion has reported the reward and shown the close button. Closing is reported to the ad
 * only when the activity is really finishing, not when it is destroyed for a configuration change.
 */
package com.fenreria.sdk.rewardedvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.fenreria.sdk.AdModel;
import com.fenreria.sdk.R;
import com.fenreria.sdk.core.videoad.VideoAdDialog;

import app.loader.LoadedAd;
import fenreria.sdk.ActionRouter;

/**
 * Plays a rewarded video from its cached file. Starting playback reports the ad played, the end of
 * the video reports the reward and shows the close button, a tap on the video opens the ad's
 * target, and closing reports the ad closed.
 */
public class RewardedVideoCacheActivity extends Activity {
    public static final String EXTRA_URL = "video_url";
    public static final String EXTRA_FILE = "video_file";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_FORMAT = "format";
    public static final String EXTRA_STYLE = "style";
    public static final String EXTRA_PLACEMENT = "placement_id";

    public LoadedAd ad;
    public VideoView videoView;
    public View closeView;
    public boolean rewarded;

    public static Intent createIntent(Context context, String fromUrl, String fromTitle, String style,
                                      String videoUrl, String videoFile, String title, int format, AdModel adModel) {
        // Returns null when there is no context or no cached file path, so callers must check the
        // result; adModel contributes only its placement id, which is null when adModel is null.
        if (context == null || videoFile == null) {
            return null;
        }
        Intent intent = new Intent(context, RewardedVideoCacheActivity.class);
        intent.putExtra(EXTRA_STYLE, style);
        intent.putExtra(EXTRA_URL, videoUrl);
        intent.putExtra(EXTRA_FILE, videoFile);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_FORMAT, format);
        intent.putExtra(EXTRA_PLACEMENT, adModel != null ? adModel.getPlacementId() : null);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoAdDialog dialog = VideoAdDialog.getCurrent();
        // The ad comes from the current dialog, not from the intent, so VideoAdDialog.show must
        // run before this activity starts.
        if (dialog == null) {
            finish();
            return;
        }
        ad = dialog.getAd();
        setContentView(R.layout.fenreria_activity_rewarded_video);
        videoView = findViewById(R.id.fenreria_video);
        closeView = findViewById(R.id.fenreria_video_close);
        ((TextView) findViewById(R.id.fenreria_video_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        // Close stays hidden until onVideoEnd runs.
        closeView.setVisibility(View.GONE);
        closeView.setOnClickListener(v -> finish());
        videoView.setOnClickListener(v -> {
            ActionRouter.openAdAction(this, ad.getAdModel());
            ad.notifyClicked();
        });
        videoView.setOnCompletionListener(mp -> onVideoEnd());
        // A playback error reports a show failure with code 5008 and closes the activity;
        // returning true marks the error handled, so VideoView shows no error dialog of its own.
        videoView.setOnErrorListener((mp, what, extra) -> {
            ad.notifyShowFailed(new app.rewardedvideo.AdError(5008, "Video play error: " + what));
            finish();
            return true;
        });
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra(EXTRA_FILE)));
        videoView.start();
        ad.notifyPlayed();
    }

    public final void onVideoEnd() {
        // The guard makes repeated completion calls report the reward only once.
        if (!rewarded) {
            rewarded = true;
            ad.notifyRewarded();
        }
        closeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The video cannot be skipped before it ends.
        if (rewarded) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ad != null && isFinishing()) {
            ad.notifyClosed();
        }
    }
}
