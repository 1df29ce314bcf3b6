/*
 * Both tablet checks read the system Resources configuration, so they describe the device screen
 * rather than a window. They use different criteria, so they can disagree.
 */
package com.pellador.training.util;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * 设备类型判断
 */
public class DeviceUtils {

    /**
     * 屏幕尺寸为large或以上时为平板
     */
    public static boolean isPad() {
        return (Resources.getSystem().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 最短边不小于600dp时为平板
     */
    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
