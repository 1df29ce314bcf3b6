package com.shuyu.gsyvideoplayer.g;

/**
 * Stand-in for GSYVideoPlayer's ProxyCacheManager (short name c_2): the library is not served; only
 * the members the app calls. The app only names the class when it sets up the cache.
 */
public class c_2 {
}
