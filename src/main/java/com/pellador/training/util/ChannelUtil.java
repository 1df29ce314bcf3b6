package com.pellador.training.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 渠道工具: reads the channel name from the manifest meta-data "UMENG_CHANNEL". Login requests send
 * it as "device", and the Umeng profile sign-in uses it as its id.
 */
public class ChannelUtil {

    private static final String CHANNEL_KEY = "UMENG_CHANNEL";

    //未配置渠道时使用的默认值
    private static final String DEFAULT_CHANNEL = "official";

    private static String channel;

    //获取渠道名, 读取一次后缓存
    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        String value = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(CHANNEL_KEY) != null) {
                value = String.valueOf(metaData.get(CHANNEL_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        channel = TextUtils.isEmpty(value) ? DEFAULT_CHANNEL : value;
        return channel;
    }

    //密码登录后友盟统计使用的 id, 即渠道名
    public static String getSignInId(Context context) {
        return getChannel(context);
    }

    //验证码登录后友盟统计使用的 id, 即渠道名
    public static String getProfileId(Context context) {
        return getChannel(context);
    }
}
