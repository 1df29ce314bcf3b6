/*
 * Static helpers that read device details: the phone identifier through the system telephony
 * service, the default and available locales from Java's Locale, and brand, model and OS release
 * from the Build constants, with no state kept between calls.
 */
package com.pellador.training.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * 获取手机信息
 */
public class DeviceInfo{

    //获取手机唯一标识
    public static String getDeviceId(Context ctx) {
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // getSystemService can return null when the device offers no telephony service, and then
        // the caller gets null instead of an identifier.
        if(telephonyManager !=null){
            return telephonyManager.getDeviceId();
        }else{
            return null;
        }
    }

    //获取操作系统语言
    public static String getLanguage2() {
        // Gives only the language code of the default locale, so a zh_CN locale yields "zh" with
        // no region.
        return Locale.getDefault().getLanguage();
    }

    //获取操作系统可用语言
    public static Locale[] getAvailableLocales() {
        return Locale.getAvailableLocales();
    }

    //获取手机品牌
    public static String getBrand() {
        return Build.BRAND;
    }

    //获取手机型号
    public static String getModel() {
        return Build.MODEL;
    }

    //获取操作系统版本号
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

}
