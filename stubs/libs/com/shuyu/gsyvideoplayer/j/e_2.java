package com.shuyu.gsyvideoplayer.j;

/**
 * Stand-in for GSYVideoPlayer's PlayerFactory (short name e_2): the library is not served; only the
 * members the app calls. It keeps the chosen player manager class; the stand-in player has no
 * engine to load from it.
 */
public class e_2 {

    private static Class<?> playManager;

    /**
     * setPlayManager
     */
    public static void b(Class<?> playManager) {
        e_2.playManager = playManager;
    }
}
