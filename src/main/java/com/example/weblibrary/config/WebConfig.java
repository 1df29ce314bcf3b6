/*
 * Holds process-wide settings and flags as plain static fields that other classes read and write
 * directly, with no locking; only webView is volatile. MessageDispatcher reads webView,
 * socketReady and the identity fields appId, appName, pushType, token, visitorId and
 * groupCompanyId when it tells the page the socket is connected. ChatController sets chatStarted,
 * and FileDownloader builds its target folder from SDK_DIR.
 */
package com.example.weblibrary.config;

import android.webkit.WebView;

import com.example.weblibrary.Bean.TitleTheme;

/**
 * WebView配置类
 */
public class WebConfig {
    /**
     * 是否显示日志
     */
    public static boolean debugMode = true;

    /**
     * TAG标记
     */
    public static final String LIBRARY_TAG = "chromium_library";

    /**
     * 业务后台地址
     */
    public static String serverUrl = "https://chat-backend.example/saas";

    public static String visitorUrl = "";

    /**
     * 前端页面地址
     */
    public static String localPageUrl = "file:///android_asset/m_sdk.html"; // assets

    /**
     * FileProvider名称
     */
    public static String fileProviderAuthority = "com.example.weblibrary.fileprovider";

    /**
     * webView
     */
    public static volatile WebView webView;

    /**
     * 标题样式
     */
    public static TitleTheme titleTheme = TitleTheme.black;

    /**
     * 推送类型，默认为""。
     */
    public static String pushType = "";

    /**
     * 推送token，默认为""。
     */
    public static String token = "";

    public static String pushDeviceId = "";

    /**
     * APPID，类型为String，默认为“”。
     */
    public static String appId = "";

    /**
     * APPNAME，类型为String，默认为“”。
     */
    public static String appName = "";

    /**
     * 主题颜色
     */
    public static String themeColor = "#FFFFFF";

    /**
     * 账号ID，类型为String，默认为“”。
     */
    public static String groupCompanyId = "";

    /**
     * 平台访客ＩＤ
     */
    public static String visitorId = "";

    /**
     * 聊天是否开始
     */
    public static boolean chatStarted = false;

    /**
     * socket是否准备就绪
     */
    public static boolean socketReady = false;

    /**
     * web是否加载完成
     */
    public static boolean loaded = false;

    /**
     * The leading slash is harmless: new File(parent, "/SDK") resolves under the parent, so
     * downloads land in the SDK folder at the external storage root.
     */
    public static final String SDK_DIR = "/SDK";
    public static final String FILE_RECEIVE_DIR = "/FileRecvive";
}
