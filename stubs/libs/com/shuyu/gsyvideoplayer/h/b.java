package com.shuyu.gsyvideoplayer.h;

/**
 * Stand-in for GSYVideoPlayer's GSYSampleCallBack (short name b): the library is not served; only
 * the members the app calls. The player calls these; the bodies are empty for callers to override.
 */
public class b {

    /**
     * onQuitFullscreen
     */
    public void W1(String url, Object... objects) {
    }

    /**
     * onPrepared
     */
    public void p3(String url, Object... objects) {
    }
}
