/*
 * Small string helpers. The date and time helpers trim text by splitting it on a separator, and
 * the phone check matches a precompiled mainland mobile-number regex.
 */
package com.pellador.training.util;

import java.util.regex.Pattern;

/**
 * 常用的格式化和校验方法
 */
public class CommonUtil {
    /**
     * 大陆手机号：1开头的11位数字，第二位为3~9
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 日期去掉年份，如"2019-05-12"显示为"05-12"；不是年-月-日格式时原样返回
     */
    public static String formatDate(String date) {
        String[] parts = date.split("-");
        // Only an exact three-part split is trimmed, so "2019-05" gives two parts and comes back
        // unchanged. A null date throws NullPointerException at split.
        if (parts.length != 3) {
            return date;
        }
        return parts[1] + "-" + parts[2];
    }

    /**
     * 时间去掉秒，如"14:30:05"显示为"14:30"；没有秒时原样返回
     */
    public static String formatTime(String time) {
        String[] parts = time.split(":");
        // The same rule applies here, so "14:30" splits into two parts and is returned as is.
        if (parts.length != 3) {
            return time;
        }
        return parts[0] + ":" + parts[1];
    }

    /**
     * 是否为手机号，null不是
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE_PATTERN.matcher(phone).matches();
    }

    /**
     * 同isPhoneNumber
     */
    public static boolean isMobileNumber(String phone) {
        return isPhoneNumber(phone);
    }
}
