/*
 * Drives the shared chat WebView and the visitor login. The public calls store values in WebConfig
 * or in the options object, push the options to the page through updatePage, and several of them
 * also start connect(). connect marks that a login is wanted and loads the page once. The guest
 * login then runs at once if the page is already loaded, or later from onPageFinished, and its
 * reply fills WebConfig before SocketService starts. WebView work always goes through runOnMain,
 * so callers may use any thread, but init must run first because loadPage and guestLogin use its
 * context.
 */
package com.example.weblibrary.Business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.example.weblibrary.Activity.KFWebViewActivity;
import com.example.weblibrary.Bean.TitleTheme;
import com.example.weblibrary.Bean.VisitorInfo;
import com.example.weblibrary.Net.GuestLoginManager;
import com.example.weblibrary.Net.LoginCallback;
import com.example.weblibrary.SocketAndService.SocketService;
import com.example.weblibrary.bridge.JsBridge;
import com.example.weblibrary.bridge.MessageDispatcher;
import com.example.weblibrary.callback.SessionCallback;
import com.example.weblibrary.client.WebClient;
import com.example.weblibrary.config.WebConfig;
import com.example.weblibrary.controller.ChatController;
import com.example.weblibrary.util.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * SDK业务：会话页面(m_sdk.html)加载在WebConfig.webView中，访客登录后由SocketService连接Socket，
 * 页面收到connectSuccess后经JsBridge收发消息。访客信息、主题、组账号和预发消息以setOptions交给页面
 */
public class BusinessTask {

    /**
     * 会话页面调用的JS接口名（window.Android）
     */
    public static final String BRIDGE_NAME = "Android";

    /**
     * Application context saved by init; the WebView, the JsBridge and the service start all use
     * it instead of any Activity.
     */
    private Context context;

    /**
     * Posts work to the main thread for runOnMain.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 交给页面的设置
     */
    private JsonObject options = new JsonObject();

    /**
     * 已请求登录：页面加载完成后登录
     */
    private boolean loginRequested = false;

    /**
     * 访客登录请求进行中
     */
    private boolean loggingIn = false;

    /**
     * @param isNnit 是否初始化时就加载会话页面
     */
    public void init(String groupCompanyId, String visitorId, boolean isNnit, Context context) {
        // Keeping the application context stops the long-lived WebView from holding the caller's
        // Activity.
        this.context = context.getApplicationContext();
        WebConfig.groupCompanyId = groupCompanyId;
        WebConfig.visitorId = visitorId;
        // 接入客服的昵称交给宿主的SessionCallback
        MessageDispatcher.getInstance().setNicknameListener(new MessageDispatcher.NicknameListener() {
            @Override
            public void onNicknameChanged(String newNickname) {
                SessionCallback sessionCallback = ChatController.getInstance().getSessionCallback();
                if (sessionCallback != null) {
                    sessionCallback.onNickname(newNickname);
                }
            }
        });
        // Without this the page is first loaded by the first connect.
        if (isNnit) {
            loadPage();
        }
    }

    /**
     * 开始会话：登录并连接Socket
     * @param groupId 组账号
     */
    public void login(String groupId) {
        options.addProperty("groupId", groupId);
        updatePage();
        connect();
    }

    /**
     * 退出会话：页面发出退出包后以getQuitState回复结果；页面未加载时直接回复失败
     */
    public void quit() {
        // callPage uses WebConfig.webView without checking it, so a missing or unfinished page is
        // answered here through MessageDispatcher instead.
        if (WebConfig.webView == null || !WebConfig.loaded) {
            MessageDispatcher.getInstance().postQuit("{\"code\":\"0\"}");
            return;
        }
        callPage("sdkSocket.quit()");
    }

    /**
     * 访客消息：以该访客登录并连接，页面的talkInfo和clearUnreadNum交给VisitorCallback
     * @param visitorId 平台访客ID
     */
    public void sendMessage(String visitorId) {
        // A null or empty id keeps the current WebConfig.visitorId.
        if (visitorId != null && !visitorId.isEmpty()) {
            WebConfig.visitorId = visitorId;
        }
        connect();
    }

    /**
     * 访客昵称和头像
     */
    public void updateVisitorInfo(String name, String headImgUrl) {
        options.addProperty("visitNickName", name);
        options.addProperty("visitHeadUrl", headImgUrl);
        updatePage();
    }

    /**
     * 换肤
     */
    public void updateTheme(String groupCompanyId, TitleTheme titleTheme) {
        WebConfig.groupCompanyId = groupCompanyId;
        WebConfig.titleTheme = titleTheme;
        // name() gives the constant's own name, so TitleTheme.black is sent as "black".
        options.addProperty("titleTheme", titleTheme.name());
        options.addProperty("themeColor", WebConfig.themeColor);
        updatePage();
    }

    /**
     * 打开会话页面，访客信息作为预发消息在连接后发出
     */
    public void openChat(String groupCompanyId, String groupId, String appId, Context context, List<VisitorInfo> visitorInfos) {
        WebConfig.groupCompanyId = groupCompanyId;
        WebConfig.appId = appId;
        options.addProperty("groupId", groupId);
        // Gson turns the list into an array of objects keyed name, icon and url; a null list
        // becomes JSON null.
        options.add("visitorInfo", new Gson().toJsonTree(visitorInfos));
        updatePage();
        connect();
        Intent intent = new Intent(context, KFWebViewActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 加载页面；页面已加载完成时直接登录，否则在onPageFinished里登录
     */
    private void connect() {
        // Set before loadPage so that onPageFinished, which may run later, sees that a login is
        // wanted.
        loginRequested = true;
        loadPage();
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The check runs on the main thread, the same thread that sets WebConfig.loaded in
                // onPageFinished. If the page has not loaded yet, the login is left to
                // onPageFinished.
                if (WebConfig.loaded) {
                    guestLogin();
                }
            }
        });
    }

    /**
     * 访客登录，回复中的visitorId和visitorUrl(Socket地址)存入WebConfig后启动SocketService
     */
    private void guestLogin() {
        // No login when WebConfig.socketReady is already set or a request is in flight.
        if (WebConfig.socketReady || loggingIn) {
            return;
        }
        loggingIn = true;
        GuestLoginManager.getInstance().guestLogin(new LoginCallback() {
            @Override
            public void onComplete(String data) {
                // Cleared before parsing, so a reply that fails to parse still lets the next
                // connect try again.
                loggingIn = false;
                try {
                    JsonObject result = new JsonParser().parse(data).getAsJsonObject();
                    WebConfig.visitorId = result.get("visitorId").getAsString();
                    WebConfig.visitorUrl = result.get("visitorUrl").getAsString();
                } catch (RuntimeException e) {
                    // 回复不是含visitorId和visitorUrl的JSON（如请求出错时的错误文字）
                    Logger.error("guestLogin failed: " + data);
                    return;
                }
                // The service is started only after visitorId and visitorUrl are stored, so it
                // reads the values from this reply.
                ContextCompat.startForegroundService(context, new Intent(context, SocketService.class));
            }
        });
    }

    /**
     * 在WebConfig.webView中加载会话页面，只加载一次
     */
    private void loadPage() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // WebConfig.webView doubles as the loaded-once marker; because this runs on the
                // main thread, two calls cannot both pass the check.
                if (WebConfig.webView != null) {
                    return;
                }
                WebView webView = new WebView(context);
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setAllowFileAccess(true);
                // The page reaches JsBridge as window.Android.
                webView.addJavascriptInterface(new JsBridge(context), BRIDGE_NAME);
                webView.setWebViewClient(new WebClient(context) {
                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        super.onPageFinished(webView, s);
                        // Set before updatePage and guestLogin, which both depend on it.
                        WebConfig.loaded = true;
                        // Delivers the options collected while the page was still loading.
                        updatePage();
                        if (loginRequested) {
                            guestLogin();
                        }
                    }
                });
                // Assigned before loadUrl, so calls made in the meantime see the view but with
                // loaded still false.
                WebConfig.webView = webView;
                webView.loadUrl(WebConfig.localPageUrl);
            }
        });
    }

    /**
     * 把设置交给已加载的页面
     */
    private void updatePage() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (WebConfig.webView != null && WebConfig.loaded) {
                    // The JsonObject's toString is JSON text, so the script reads, for example,
                    // sdkSocket.setOptions({"groupId":"g1"}).
                    callPage("sdkSocket.setOptions(" + options + ")");
                }
            }
        });
    }

    private void callPage(final String script) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // A javascript: URL runs the script inside the loaded page.
                WebConfig.webView.loadUrl("javascript:" + script);
            }
        });
    }

    /**
     * 在主线程执行：已在主线程时立即执行
     */
    private void runOnMain(Runnable runnable) {
        // On the main thread the runnable runs at once, which keeps calls from there in order;
        // from other threads it is queued on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
