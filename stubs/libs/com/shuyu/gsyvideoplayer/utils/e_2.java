package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoType (short name e_2): the library is not served; only the
 * members the app calls. It keeps the two display settings the app chooses; the stand-in player
 * renders no picture.
 */
public class e_2 {

    private static int showType;

    private static int renderType;

    /**
     * setShowType
     */
    public static void l(int showType) {
        e_2.showType = showType;
    }

    /**
     * setRenderType
     */
    public static void j(int renderType) {
        e_2.renderType = renderType;
    }
}
