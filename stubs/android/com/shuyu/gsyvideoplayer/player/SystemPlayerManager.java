/*
 * Stand-in for GSYVideoPlayer's SystemPlayerManager (no registry here serves the library). It plays a URL through
 * android.media.MediaPlayer and reports back on the main thread.
 */
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

public class SystemPlayerManager {

    /** What the player view hears from the media player. */
    public interface Events {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);
    }

    private MediaPlayer mediaPlayer;

    private int bufferedPercent;

    /** Starts preparing url; the outcome comes through events. */
    public void open(Context context, String url, SurfaceHolder display, Events events) {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        bufferedPercent = 0;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(mp -> events.onPrepared());
        player.setOnCompletionListener(mp -> events.onCompletion());
        player.setOnBufferingUpdateListener((mp, percent) -> bufferedPercent = percent);
        player.setOnErrorListener((mp, what, extra) -> {
            events.onError(what, extra);
            return true;
        });
        try {
            player.setDataSource(context, Uri.parse(url));
            if (display != null) {
                player.setDisplay(display);
            }
            player.prepareAsync();
        } catch (Exception e) {
            // A source that cannot be opened is reported like a playback error, after this call.
            new Handler(Looper.getMainLooper()).post(() -> events.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        }
    }

    public void setDisplay(SurfaceHolder display) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(display);
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(long position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo((int) position);
        }
    }

    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public int getBufferedPercentage() {
        return bufferedPercent;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
