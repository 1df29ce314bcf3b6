package com.shuyu.gsyvideoplayer.h;

import android.view.View;

/**
 * Stand-in for GSYVideoPlayer's LockClickListener (short name g_2): the library is not served; only
 * the members the app calls.
 */
public interface g_2 {

    /**
     * onClick of the full-window lock button; lock is the new lock state.
     */
    void a(View view, boolean lock);
}
