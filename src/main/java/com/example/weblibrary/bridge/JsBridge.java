/*
 * Lets the page's JavaScript call into the app through the WebView. emitMsg rebuilds the page's
 * JSON string as an org.json object and sends it on the socket client. The other three methods log
 * their string and pass it to MessageDispatcher, which delivers it on the main thread; WebView
 * runs these interface methods off that thread.
 */
package com.example.weblibrary.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.example.weblibrary.SocketAndService.SocketClient;
import com.example.weblibrary.util.Logger;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {

    private Context context;

    public JsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void emitMsg(String msgJson) {
        // The string must parse to a JSON object or the parse throws. A missing key makes get
        // return null, so the getter call throws NullPointerException, which the JSONException
        // handler below does not catch, and nothing is sent.
        JsonObject resultObject = new JsonParser().parse(msgJson).getAsJsonObject();
        JSONObject socketData = new JSONObject();
        try {
            socketData.put("version", resultObject.get("version").getAsInt());
            socketData.put("packageType", resultObject.get("packageType").getAsInt());
            socketData.put("packageId", resultObject.get("packageId").getAsString());
            socketData.put("clientId", resultObject.get("clientId").getAsString());
            // body is kept as a Gson JsonArray inside the org.json object, not converted to an
            // org.json array.
            socketData.put("body", resultObject.getAsJsonArray("body"));
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error(e.getLocalizedMessage());
        }

        // Runs even after a JSONException, sending whatever fields were put before it.
        SocketClient.getInstance().send(socketData);
    }

    @JavascriptInterface
    public void talkInfo(String visitorMsg) {
        Logger.info("前端talkInfo数据: " + visitorMsg);
        MessageDispatcher.getInstance().postVisitorMessage(visitorMsg);
    }

    @JavascriptInterface
    public void clearUnreadNum(String unreadMsg) {
        Logger.info("前端未读消息数清空: " + unreadMsg);
        MessageDispatcher.getInstance().postVisitorEvent(unreadMsg);
    }


    @JavascriptInterface
    public void getQuitState(String quitContent) {
        Logger.info("前端Quit数据: " + quitContent);
        MessageDispatcher.getInstance().postQuit(quitContent);
    }
}
