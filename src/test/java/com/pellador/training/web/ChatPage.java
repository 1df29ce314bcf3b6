package com.pellador.training.web;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.example.weblibrary.SocketAndService.SocketClient;
import com.example.weblibrary.SocketAndService.SocketService;
import com.example.weblibrary.bridge.JsBridge;
import com.example.weblibrary.config.WebConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellador.stubs.server.ChatServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Plays the chat page m_sdk.html in tests. Robolectric's WebView runs no JavaScript, so this
 * shadow records every script the library loads into a WebView ("javascript:sdkSocket.f(arg)"),
 * and the test answers as the page's script does, through the page's JS interface "Android"
 * (bridge/JsBridge). Tests using it say @Config(shadows = ChatPage.class).
 */
@Implements(WebView.class)
public class ChatPage extends ShadowWebView {
    private static final List<String> SCRIPTS = new CopyOnWriteArrayList<>();
    private static int packageId;

    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        SCRIPTS.add(url);
    }

    /** A clean start: no chat page, no socket, nothing recorded; the chat backend runs. */
    static void clear() {
        ChatServer.start();
        SocketClient.getInstance().close();
        WebConfig.webView = null;
        WebConfig.loaded = false;
        WebConfig.socketReady = false;
        WebConfig.chatStarted = false;
        WebConfig.visitorId = "";
        WebConfig.visitorUrl = "";
        SCRIPTS.clear();
    }

    /** The chat page (WebConfig.webView) finishes loading. */
    static void loaded() {
        WebView page = WebConfig.webView;
        shadowOf(page).getWebViewClient().onPageFinished(page, WebConfig.localPageUrl);
    }

    /** Runs the SocketService the library started, as the system would; false when none was. */
    static boolean runSocketService() {
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service == null || !SocketService.class.getName().equals(service.getComponent().getClassName())) {
            return false;
        }
        Robolectric.buildService(SocketService.class, service).create().startCommand(0, 1);
        return true;
    }

    /**
     * Runs the main looper until the library called sdkSocket.function on the page; returns the
     * argument as JSON and forgets the scripts up to that call.
     */
    static JsonElement await(String function) {
        String prefix = "javascript:sdkSocket." + function + "(";
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String script : SCRIPTS) {
                if (script.startsWith(prefix)) {
                    SCRIPTS.subList(0, SCRIPTS.indexOf(script) + 1).clear();
                    String arg = script.substring(prefix.length(), script.length() - 1);
                    return arg.isEmpty() ? null : new JsonParser().parse(arg);
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("the page was not called: sdkSocket." + function + " in " + SCRIPTS);
    }

    /** The commands of the next package the library hands the page through receiveMsg. */
    static JsonArray received() {
        JsonObject packet = await("receiveMsg").getAsJsonArray().get(0).getAsJsonObject();
        return new JsonParser().parse(packet.get("body").getAsString()).getAsJsonArray();
    }

    /** The page's JS interface "Android". */
    static JsBridge bridge() {
        return (JsBridge) shadowOf(WebConfig.webView).getJavascriptInterface("Android");
    }

    /** The page's emit(): one package of commands from the visitor, through JsBridge.emitMsg. */
    static void emit(String visitorId, JsonObject... commands) {
        JsonObject packet = new JsonObject();
        packet.addProperty("version", 1);
        packet.addProperty("packageType", 1);
        packet.addProperty("packageId", String.valueOf(++packageId));
        packet.addProperty("clientId", visitorId);
        JsonArray body = new JsonArray();
        for (JsonObject command : commands) {
            body.add(command);
        }
        packet.add("body", body);
        bridge().emitMsg(packet.toString());
    }

    /** A command of the page: cmd followed by name, value pairs. */
    static JsonObject command(String cmd, String... nameValues) {
        JsonObject command = new JsonObject();
        command.addProperty("cmd", cmd);
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            command.addProperty(nameValues[i], nameValues[i + 1]);
        }
        return command;
    }

    /**
     * What the page does on connectSuccess: sends LGN for the visitor the library connected as and
     * returns the commands the chat answers with.
     */
    static JsonArray logIn() {
        JsonObject config = await("connectSuccess").getAsJsonObject();
        String visitorId = config.get("visitorId").getAsString();
        emit(visitorId, command("LGN", "visitorId", visitorId, "groupCompanyId", config.get("groupCompanyId").getAsString()));
        return received();
    }
}
