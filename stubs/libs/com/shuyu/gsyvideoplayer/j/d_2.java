package com.shuyu.gsyvideoplayer.j;

/**
 * Stand-in for GSYVideoPlayer's IjkPlayerManager (short name d_2): the library is not served; only
 * the members the app calls. It keeps the log level; the stand-in player writes no engine log.
 */
public class d_2 {

    private static int logLevel;

    /**
     * setLogLevel
     */
    public static void u(int logLevel) {
        d_2.logLevel = logLevel;
    }
}
