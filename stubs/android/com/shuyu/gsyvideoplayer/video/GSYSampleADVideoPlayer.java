/*
 * Stand-in for GSYVideoPlayer's GSYSampleADVideoPlayer (com.shuyu.gsyvideoplayer.video), which no
 * registry here serves. The app's layout places it and uses it as a StandardGSYVideoPlayer.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

public class GSYSampleADVideoPlayer extends StandardGSYVideoPlayer {

    public GSYSampleADVideoPlayer(Context context) {
        super(context);
    }

    public GSYSampleADVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
