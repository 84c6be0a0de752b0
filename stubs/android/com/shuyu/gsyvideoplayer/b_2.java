/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager, named b_2 in the shrunk build the app was
 * written against (no registry here serves the library). It knows the player that started last;
 * I() releases it.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class b_2 {

    private static StandardGSYVideoPlayer current;

    /** Called by a player view when it starts; the one playing before it is released. */
    public static void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    /** Releases every player (there is at most one). */
    public static void I() {
        if (current != null) {
            StandardGSYVideoPlayer player = current;
            current = null;
            player.release();
        }
    }
}
