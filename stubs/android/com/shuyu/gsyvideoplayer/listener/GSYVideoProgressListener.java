/*
 * Stand-in for GSYVideoPlayer's progress listener (com.shuyu.gsyvideoplayer.listener), which no
 * registry here serves. progress and secProgress are percentages (played, buffered); the
 * position and duration are in milliseconds.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {

    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
