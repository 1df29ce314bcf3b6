package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager (short name e_2): the library is not served; only
 * the members the app calls.
 */
public class e_2 {

    /**
     * backFromWindowFull: closes the full-window player of the activity. Returns whether one was
     * open.
     */
    public static boolean l0(Context context) {
        return GSYVideoPlayer.backFromWindowFull(context);
    }
}
