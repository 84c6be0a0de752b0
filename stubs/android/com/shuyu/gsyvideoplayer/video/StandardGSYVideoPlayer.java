/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video), which no
 * registry here serves. A view that plays the URL given to setUp through the manager chosen in
 * PlayerFactory (android.media.MediaPlayer), with a title, back, start and full-screen button and a
 * cover. While playing it reports progress every half second; it raises the VideoAllCallBack
 * events named there. With touch enabled, a sideways drag seeks.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

public class StandardGSYVideoPlayer extends FrameLayout implements SystemPlayerManager.Events {

    private static final int IDLE = 0, PREPARING = 1, PLAYING = 2, PAUSED = 3, COMPLETE = 4, ERROR = 5;

    private static final long PROGRESS_INTERVAL = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final SurfaceView surfaceView;
    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;

    private View thumbImageView;
    private SurfaceHolder surfaceHolder;

    private String url;
    private String title;
    private SystemPlayerManager manager;
    private int state = IDLE;
    /** False when a pause came while still preparing: the video then waits for a resume. */
    private boolean startWhenPrepared;
    private boolean touchWidget;
    private boolean needOrientationUtils;
    private float downX = -1;

    private VideoAllCallBack videoAllCallBack;
    private GSYVideoProgressListener progressListener;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (state == PLAYING) {
                reportProgress(manager.getCurrentPosition(), manager.getDuration());
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        float dp = getResources().getDisplayMetrics().density;
        int button = (int) (40 * dp);

        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (manager != null) {
                    manager.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (manager != null) {
                    manager.setDisplay(null);
                }
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setContentDescription("Back");
        topBar.addView(backButton, new LinearLayout.LayoutParams(button, button));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        topBar.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setContentDescription("Play");
        startButton.setOnClickListener(v -> onStartClick());
        addView(startButton, new LayoutParams(button, button, Gravity.CENTER));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setContentDescription("Full screen");
        addView(fullscreenButton, new LayoutParams(button, button, Gravity.BOTTOM | Gravity.END));
    }

    /** Without a fixed height the player takes 16:9 of its width. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int height = MeasureSpec.getSize(widthMeasureSpec) * 9 / 16;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Sets the video to play and its title; nothing is cached, the URL is streamed. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        if (manager != null) {
            manager.release();
        }
        handler.removeCallbacks(progressTick);
        GSYVideoManager.setCurrent(this);
        manager = PlayerFactory.getPlayManager();
        state = PREPARING;
        startWhenPrepared = true;
        showThumb(true);
        fire('w');
        manager.open(getContext(), url, surfaceHolder, this);
    }

    public void onVideoPause() {
        if (state == PLAYING) {
            manager.pause();
            state = PAUSED;
            handler.removeCallbacks(progressTick);
            startButton.setImageResource(android.R.drawable.ic_media_play);
        } else if (state == PREPARING) {
            startWhenPrepared = false;
        }
    }

    public void onVideoResume() {
        if (state == PAUSED) {
            play();
        } else if (state == PREPARING) {
            startWhenPrepared = true;
        }
    }

    /** Stops and frees the media player; raises k. */
    public void release() {
        handler.removeCallbacks(progressTick);
        if (manager != null) {
            manager.release();
            manager = null;
        }
        if (state != IDLE) {
            state = IDLE;
            showThumb(true);
            fire('k');
        }
    }

    @Override
    public void onPrepared() {
        if (state != PREPARING) {
            return;
        }
        state = PAUSED;
        showThumb(false);
        fire('p');
        if (startWhenPrepared) {
            play();
        }
    }

    @Override
    public void onCompletion() {
        handler.removeCallbacks(progressTick);
        long duration = manager.getDuration();
        reportProgress(duration, duration);
        state = COMPLETE;
        startButton.setImageResource(android.R.drawable.ic_media_play);
        showThumb(true);
        fire('x');
    }

    @Override
    public void onError(int what, int extra) {
        handler.removeCallbacks(progressTick);
        if (manager != null) {
            manager.release();
            manager = null;
        }
        state = ERROR;
        showThumb(true);
        fire('a', what, extra);
    }

    private void play() {
        manager.start();
        state = PLAYING;
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    private void onStartClick() {
        switch (state) {
            case PLAYING:
                onVideoPause();
                break;
            case PAUSED:
                onVideoResume();
                break;
            case COMPLETE:
                fire('n');
                startPlayLogic();
                break;
            case IDLE:
            case ERROR:
                startPlayLogic();
                break;
            default:
                break;
        }
    }

    private void reportProgress(long position, long duration) {
        if (progressListener != null && duration > 0) {
            progressListener.onProgress(position * 100 / duration, manager.getBufferedPercentage(), position, duration);
        }
    }

    private void showThumb(boolean show) {
        thumbContainer.setVisibility(show && thumbImageView != null ? VISIBLE : GONE);
    }

    private void fire(char event, Object... extra) {
        VideoAllCallBack callBack = videoAllCallBack;
        if (callBack == null) {
            return;
        }
        Object[] objects = new Object[2 + extra.length];
        objects[0] = title;
        objects[1] = this;
        System.arraycopy(extra, 0, objects, 2, extra.length);
        switch (event) {
            case 'a': callBack.a(url, objects); break;
            case 'k': callBack.k(url, objects); break;
            case 'n': callBack.n(url, objects); break;
            case 'p': callBack.p(url, objects); break;
            case 'w': callBack.w(url, objects); break;
            case 'x': callBack.x(url, objects); break;
            default: break;
        }
    }

    /** A sideways drag across the whole width seeks through the whole video. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a sideways drag is handled here, and it seeks once the finger lifts.
        // GSYVideoPlayer's own player, with touch on, also seeks while the finger moves, and
        // changes brightness or volume on an up-and-down drag.
        if (!touchWidget || (state != PLAYING && state != PAUSED)) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (downX >= 0 && getWidth() > 0) {
                    long duration = manager.getDuration();
                    long target = manager.getCurrentPosition() + (long) ((event.getX() - downX) / getWidth() * duration);
                    manager.seekTo(Math.max(0, Math.min(duration, target)));
                }
                downX = -1;
                return true;
            default:
                return true;
        }
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbImageView = view;
        if (view != null) {
            thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showThumb(state != PLAYING && state != PAUSED);
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        touchWidget = isTouchWiget;
    }

    /** Whether full screen goes through the screen's OrientationUtils; the screen handles the button itself. */
    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        this.needOrientationUtils = needOrientationUtils;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }
}
