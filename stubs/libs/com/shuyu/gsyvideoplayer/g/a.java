package com.shuyu.gsyvideoplayer.g;

/**
 * Stand-in for GSYVideoPlayer's CacheFactory (short name a): the library is not served; only the
 * members the app calls. It keeps the chosen cache manager class; the stand-in player downloads
 * nothing, so nothing is cached.
 */
public class a {

    private static Class<?> cacheManager;

    /**
     * setCacheManager
     */
    public static void b(Class<?> cacheManager) {
        a.cacheManager = cacheManager;
    }
}
