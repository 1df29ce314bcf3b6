package com.shuyu.gsyvideoplayer.h;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoProgressListener (short name d_2): the library is not
 * served; only the members the app calls.
 */
public interface d_2 {

    /**
     * onProgress: progress in percent, buffered percent, position and duration in ms.
     */
    void a(int progress, int secProgress, int currentPosition, int duration);
}
