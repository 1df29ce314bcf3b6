package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's OrientationUtils (short name l): the library is not served; only
 * the members the app calls. It turns the activity between portrait and landscape on request; it
 * has no sensor listener, so setEnable only records the wish.
 */
public class l {

    private final Activity activity;

    private boolean enable = true;

    private boolean landscape;

    public l(Activity activity, GSYVideoPlayer player) {
        this.activity = activity;
    }

    /**
     * resolveByClick: turns to landscape, or back to portrait when already there.
     */
    public void E() {
        landscape = !landscape;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * setEnable: whether turning the device may rotate the video.
     */
    public void I(boolean enable) {
        this.enable = enable;
    }

    /**
     * backToProtVideo: turns back to portrait when in landscape. Returns the delay the caller may
     * wait for the rotation, 0 when nothing turned.
     */
    public int q() {
        if (!landscape) {
            return 0;
        }
        landscape = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    /**
     * releaseListener: nothing is registered, so nothing is released.
     */
    public void D() {
    }
}
