package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng share's UMImage: the library is not served; only the members the app calls.
 * Nothing is sent, so the image is not kept.
 */
public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
