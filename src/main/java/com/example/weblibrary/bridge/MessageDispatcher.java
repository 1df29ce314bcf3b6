/*
 * Moves events from the socket and the JavaScript bridge onto the main thread through one static
 * Handler that switches on a message code. Code 1 tells the page the socket is connected. Code 2
 * forwards a socket message to the page and scans its body for nickname commands. Codes 3 and 4
 * hand visitor strings to ChatController's VisitorCallback. Code 5 turns a quit result into a
 * ServiceCallback call and closes the socket. The post methods only build and enqueue messages;
 * state is shared through WebConfig statics, which must include a WebView before codes 1 and 2
 * arrive.
 */
package com.example.weblibrary.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.example.weblibrary.SocketAndService.SocketClient;
import com.example.weblibrary.config.WebConfig;
import com.example.weblibrary.controller.ChatController;
import com.example.weblibrary.util.Logger;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息分发器
 */
public class MessageDispatcher {

    /**
     * Holds no state of its own; the handler and listener are static, so every instance uses the
     * same ones.
     */
    private static volatile MessageDispatcher instance;

    /**
     * A single slot: setting a listener replaces the previous one. It is called on the main
     * thread.
     */
    private static NicknameListener nicknameListener;

    /**
     * 主线程Handler
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Each code here matches exactly one post method below.
            switch (message.what) {
                case 1:
                    // When the socket is not ready the message is dropped, not retried.
                    if (WebConfig.socketReady) {
                        // 通知前端连接服务
                        JSONObject socketData = new JSONObject();
                        try {
                            socketData.put("system", "Android");
                            socketData.put("appId", WebConfig.appId);
                            socketData.put("appName", WebConfig.appName);
                            socketData.put("pushType", WebConfig.pushType);
                            socketData.put("token", WebConfig.token);
                            socketData.put("firstLogin", "");
                            socketData.put("AdvertisementId", "");
                            socketData.put("visitHeadUrl", "");
                            socketData.put("visitNickName", "");
                            socketData.put("visitorId", WebConfig.visitorId);
                            socketData.put("groupCompanyId", WebConfig.groupCompanyId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Logger.error(e.getLocalizedMessage());
                        }

                        Logger.info("通知前端服务已连接: " + socketData.toString());
                        // The JSONObject is concatenated through toString, so the page receives a
                        // JSON object literal as the argument.
                        WebConfig.webView.loadUrl("javascript:sdkSocket.connectSuccess(" + socketData + ")");
                    }
                    break;
                case 2:
                    JSONObject socketMessage = (JSONObject) message.obj;
                    JSONArray sMsg = new JSONArray();
                    sMsg.put(socketMessage);
                    // The page gets the message wrapped in a one-element array before the body is
                    // examined, so a bad body never blocks delivery.
                    WebConfig.webView.loadUrl("javascript:sdkSocket.receiveMsg(" + sMsg + ")");
                    try {
                        // A missing body throws JSONException and ends this case. A body that is
                        // not a String throws ClassCastException, which is not caught.
                        String body = (String) socketMessage.get("body");
                        if (body != null && !body.isEmpty()) {
                            JsonElement element = new JsonParser().parse(body);
                            // The body text must parse to a JSON array. JSON null entries are
                            // skipped, and the rest are cast to objects.
                            for (JsonElement k : element.getAsJsonArray()) {
                                if (k instanceof JsonNull) {
                                    Logger.info("body: JsonNull");
                                    continue;
                                }
                                JsonObject bodyObject = (JsonObject) k;
                                // An entry without cmd throws NullPointerException, which is
                                // caught and stops the scan of later entries.
                                String cmd = bodyObject.get("cmd").getAsString();
                                Logger.info("cmd: " + cmd);
                                // For SLNK or CQST, nickname wins and companyName is the fallback.
                                // For example, {"cmd":"SLNK","nickname":"","companyName":"Team A"}
                                // calls the listener with "Team A", and if both are empty, absent
                                // or null, nothing is called.
                                if (cmd != null && (cmd.equals("SLNK") || cmd.equals("CQST"))) {
                                    String nikeName = bodyObject.has("nickname") && !bodyObject.get("nickname").isJsonNull() ? bodyObject.get("nickname").getAsString() : null;
                                    if (nikeName != null && !nikeName.isEmpty()) {
                                        Logger.info("nikeName: " + nikeName);
                                        if (nicknameListener != null) {
                                            nicknameListener.onNicknameChanged(nikeName);
                                        }
                                    }else {
                                        String companyName = bodyObject.has("companyName") && !bodyObject.get("companyName").isJsonNull() ? bodyObject.get("companyName").getAsString() : null;
                                        if (companyName != null && !companyName.isEmpty()) {
                                            Logger.info("companyName: " + companyName);
                                            if (nicknameListener != null) {
                                                nicknameListener.onNicknameChanged(companyName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException | NullPointerException e) {
                        e.printStackTrace();
                        Logger.error(e.getLocalizedMessage());
                    }
                    break;
                case 3:
                    String vMsg = (String) message.obj;
                    // If no VisitorCallback is set, the string is dropped.
                    if (ChatController.getInstance().getVisitorCallback() != null) {
                        ChatController.getInstance().getVisitorCallback().onVisitorMessage(vMsg);
                    }
                    break;
                case 4:
                    String vEvent = (String) message.obj;
                    if (ChatController.getInstance().getVisitorCallback() != null) {
                        ChatController.getInstance().getVisitorCallback().onVisitorEvent(vEvent);
                    }
                    break;
                case 5:
                    String quitMsg = (String) message.obj;
                    // The quit string must be a JSON object with a code field, and code "1" means
                    // success. The ServiceCallback from ChatController.startService is expected
                    // here.
                    JsonObject mObject = new JsonParser().parse(quitMsg).getAsJsonObject();
                    String result = mObject.get("code").getAsString();
                    if (result.equals("1")) {
                        ChatController.getInstance().getServiceCallback().onServiceConnected();
                    } else {
                        ChatController.getInstance().getServiceCallback().onServiceError();
                    }
                    // 断开Socket
                    SocketClient.getInstance().close();
                    // The socket is closed on both the success and error outcomes.
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Double-checked locking on a volatile field, so at most one instance is published across
     * threads.
     */
    public static MessageDispatcher getInstance() {
        if (instance == null) {
            synchronized (MessageDispatcher.class) {
                if (instance == null) {
                    instance = new MessageDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * 发送访客消息
     * @param msg:消息
     */
    public void postVisitorMessage(String msg) {
        // obtainMessage reuses pooled Message objects. Handler.sendMessage can be called from any
        // thread, including the bridge thread.
        Message message = handler.obtainMessage();
        message.what = 3;
        message.obj = msg;
        handler.sendMessage(message);
    }

    /**
     * 发送访客端事件
     * @param event:事件
     */
    public void postVisitorEvent(String event) {
        Message message = handler.obtainMessage();
        message.what = 4;
        message.obj = event;
        handler.sendMessage(message);
    }

    /**
     * 通知前端已连接服务
     */
    public void postConnect() {
        // Needs no payload: case 1 reads everything from WebConfig when it runs, not when posted.
        handler.sendEmptyMessage(1);
    }

    /**
     * 退出消息
     * @param msg：退出消息
     */
    public void postQuit(String msg) {
        Message message = handler.obtainMessage();
        message.what = 5;
        message.obj = msg;
        handler.sendMessage(message);
    }

    /**
     * 推送socket消息对象
     * @param data：JSONObject
     */
    public void postSocketMessage(JSONObject data) {
        Message message = handler.obtainMessage();
        message.what = 2;
        message.obj = data;
        handler.sendMessage(message);
    }

    /**
     * 清除昵称修改监听
     */
    public void clearNicknameListener() {
        // After this, nickname commands are still parsed, but no one is notified.
        nicknameListener = null;
    }

    /**
     * 设置昵称修改监听
     * @param listener：监听接口
     */
    public void setNicknameListener(NicknameListener listener) {
        nicknameListener = listener;
    }

    public interface NicknameListener {
        void onNicknameChanged(String newNickname);
    }
}
