/*
 * Singleton entry point that stores the caller's callbacks and forwards each request to one lazily
 * created BusinessTask. init must run first because it creates that task; every other request
 * method throws IllegalArgumentException until it has. MessageDispatcher reads the visitor and
 * service callbacks stored here when page events arrive, so those must be set before the matching
 * events come in. Each start method replaces the callback stored by its previous call.
 */
package com.example.weblibrary.controller;

import android.content.Context;

import com.example.weblibrary.Bean.TitleTheme;
import com.example.weblibrary.Bean.VisitorInfo;
import com.example.weblibrary.Business.BusinessTask;
import com.example.weblibrary.callback.ChatCallback;
import com.example.weblibrary.callback.ServiceCallback;
import com.example.weblibrary.callback.SessionCallback;
import com.example.weblibrary.callback.VisitorCallback;
import com.example.weblibrary.config.WebConfig;

import java.util.List;

public class ChatController {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile ChatController instance;

    private SessionCallback sessionCallback;
    private ChatCallback chatCallback;
    private VisitorCallback visitorCallback;
    private ServiceCallback serviceCallback;
    private BusinessTask businessTask;

    public static ChatController getInstance() {
        if (instance == null) {
            synchronized (ChatController.class) {
                if (instance == null) {
                    instance = new ChatController();
                }
            }
        }
        return instance;
    }

    public SessionCallback getSessionCallback() {
        return sessionCallback;
    }

    public ChatCallback getChatCallback() {
        return chatCallback;
    }

    public VisitorCallback getVisitorCallback() {
        return visitorCallback;
    }

    public ServiceCallback getServiceCallback() {
        return serviceCallback;
    }

    /**
     * Context is the only argument checked; a null sessionCallback is stored as given. Calling
     * init again keeps the same BusinessTask and initialises it again with the new ids.
     */
    public void init(String groupCompanyId, String visitorId,boolean isNnit,Context context, SessionCallback sessionCallback) {
        if (context == null) {
            throw new IllegalArgumentException("context is null !");
        }
        this.sessionCallback = sessionCallback;
        if (businessTask == null) {
            businessTask = new BusinessTask();
        }
        businessTask.init(groupCompanyId, visitorId,isNnit,context);

    }

    public void startChat(String groupId, ChatCallback chatCallback) {
        if (businessTask == null) {
            throw new IllegalArgumentException("businessTask is null !");

        }
        this.chatCallback = chatCallback;
        // The flag is set before login is attempted, whatever the login's outcome.
        WebConfig.chatStarted = true;
        businessTask.login(groupId);
    }

    public void startService(ServiceCallback serviceCallback) {
        if (businessTask == null) {
            throw new IllegalArgumentException("businessTask is null !");
        }
        // The callback is stored before quit, so a quit result posted back through
        // MessageDispatcher code 5 finds it.
        this.serviceCallback = serviceCallback;
        businessTask.quit();
    }

    public void startVisitor(String groupId, VisitorCallback visitorCallback) {
        if (businessTask == null) {

            throw new IllegalArgumentException("businessTask is null !");
        }
        // MessageDispatcher codes 3 and 4 deliver to this callback.
        this.visitorCallback = visitorCallback;
        businessTask.sendMessage(groupId);
    }

    public void sendMessage( String name, String headImgUrl) {
        if (businessTask == null) {
            throw new IllegalArgumentException("businessTask is null !");
        }
        // Passes the visitor's display name and head image URL to BusinessTask unchanged.
        businessTask.updateVisitorInfo(name, headImgUrl);
    }

    /**
     * 换肤
     * @param groupCompanyId 账号ID
     * @param titleTheme 换肤样式
     */
    public void setTheme(String groupCompanyId, TitleTheme titleTheme) {
        if (businessTask == null) {
            throw new IllegalArgumentException("businessTask is null !");
        }
        // Both arguments go to BusinessTask unchanged; this method itself does not update
        // WebConfig.titleTheme.
        businessTask.updateTheme(groupCompanyId, titleTheme);
    }

    /**
     * 打开会话
     * @param groupCompanyId 账号ID
     * @param groupId 组账号
     * @param appId APPID
     * @param context 上下文
     * @param vertorinfo 访客信息
     */
    public void sendFiles(String groupCompanyId,String groupId,String appId,Context context,List<VisitorInfo> vertorinfo){
        if (businessTask == null) {
            throw new IllegalArgumentException("businessTask is null !");
        }
        // Forwards the account, group, app id, context and visitor list to openChat unchanged.
        businessTask.openChat(groupCompanyId,groupId,appId,context,vertorinfo);

    }
}
