/*
 * Drives the web library's chat end to end with ChatPage shadowing WebView. ChatController.init
 * loads the local page into WebConfig.webView, and the test plays that page: it signals loaded,
 * awaits the scripts the library sends, emits visitor commands through the JS bridge, and starts
 * the SocketService the library asked for. The callbacks from session and service append tags to
 * seen, which the assertions compare in order. ChatController is a singleton and WebConfig keeps
 * static fields, so ChatPage.clear resets them before and after each test, and tearDown also
 * restores the server URL that one test changes.
 */
package com.pellador.training.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.example.weblibrary.Activity.KFWebViewActivity;
import com.example.weblibrary.Bean.TitleTheme;
import com.example.weblibrary.Bean.VisitorInfo;
import com.example.weblibrary.Net.HttpUtils;
import com.example.weblibrary.bridge.MessageDispatcher;
import com.example.weblibrary.callback.ServiceCallback;
import com.example.weblibrary.callback.SessionCallback;
import com.example.weblibrary.config.WebConfig;
import com.example.weblibrary.controller.ChatController;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellador.training.AppTests;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The web library's chat: ChatController through BusinessTask to the guest login and the socket
 * chat of the chat backend stand-in (stubs/server ChatServer), the page m_sdk.html played by
 * {@link ChatPage}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChatPage.class)
public class ChatControllerTest {
    /**
     * An instance field, so each test starts with an empty list; JUnit builds a new instance for
     * every test method.
     */
    private final List<String> seen = new ArrayList<>();

    @Before
    public void setUp() {
        ChatPage.clear();
    }

    @After
    public void tearDown() {
        // The refused-login test points serverUrl at a path that rejects logins; restoring it
        // keeps later tests from inheriting that.
        WebConfig.serverUrl = "https://chat-backend.example/saas";
        ChatPage.clear();
    }

    @Test
    public void guestChatsWithAnAgentAndQuits() {
        Application app = RuntimeEnvironment.getApplication();
        ChatController chat = ChatController.getInstance();
        // Passing the Application rather than an Activity, init loads the local page into
        // WebConfig.webView right away.
        chat.init("company-1", "", true, app, session());
        assertEquals("file:///android_asset/m_sdk.html", shadowOf(WebConfig.webView).getLastLoadedUrl());
        chat.setTheme("company-1", TitleTheme.black);
        chat.sendMessage("张三", "https://media.example/head.png");
        // The theme and visitor name are set before the page reports loaded, and the first
        // setOptions still carries both, so the library keeps them until the page is ready.
        ChatPage.loaded();
        JsonObject options = ChatPage.await("setOptions").getAsJsonObject();
        assertEquals("black", options.get("titleTheme").getAsString());
        assertEquals("张三", options.get("visitNickName").getAsString());

        // A second setOptions follows, now carrying the group id.
        chat.startChat("group-7", null);
        assertEquals("group-7", ChatPage.await("setOptions").getAsJsonObject().get("groupId").getAsString());
        // Retried until the service intent shows up, because login answers arrive on a worker
        // thread.
        AppTests.waitFor(ChatPage::runSocketService);
        JsonArray link = ChatPage.logIn();
        assertTrue(WebConfig.visitorId.startsWith("v"));
        String agent = link.get(0).getAsJsonObject().get("nickname").getAsString();
        // The agent's nickname from the login answer reaches onNickname exactly once, with nothing
        // else recorded yet.
        assertEquals(Arrays.asList("nickname " + agent), seen);

        ChatPage.emit(WebConfig.visitorId, ChatPage.command("MSG", "msg", "报名费怎么交？"));
        JsonObject reply = ChatPage.received().get(0).getAsJsonObject();
        // The reply echoes the visitor's text and names the agent the login reported.
        assertEquals("您好，已收到您的消息：报名费怎么交？", reply.get("msg").getAsString());
        assertEquals(agent, reply.get("workerName").getAsString());

        // Quitting runs as a handshake: the library calls quit on the page, the page sends QUIT,
        // and getQuitState with code 1 leads to onServiceConnected and socketReady turning false.
        chat.startService(service());
        ChatPage.await("quit");
        ChatPage.emit(WebConfig.visitorId, ChatPage.command("QUIT"));
        ChatPage.bridge().getQuitState("{\"code\":\"1\"}");
        AppTests.waitFor(() -> seen.contains("quit connected") && !WebConfig.socketReady);
        // a new chat after quitting logs in and connects again
        chat.startChat("group-7", null);
        AppTests.waitFor(ChatPage::runSocketService);
        assertEquals(WebConfig.visitorId, ChatPage.await("connectSuccess").getAsJsonObject().get("visitorId").getAsString());
        // each login's worker thread ends once its answer is handled
        AppTests.waitFor(() -> Thread.getAllStackTraces().values().stream().noneMatch(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().startsWith(HttpUtils.class.getName()))));
    }

    @Test
    public void openChatShowsThePageAndSendsTheVisitorInfo() {
        ChatController chat = ChatController.getInstance();
        // With an Activity as host, sendFiles can start KFWebViewActivity from it, and the started
        // intent is recorded there.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        chat.init("company-1", "", false, host, session());
        VisitorInfo course = new VisitorInfo();
        course.setIcon("https://media.example/course.png");
        course.setUrl("我想咨询电工证培训");
        course.setName("1");
        chat.sendFiles("company-1", "group-2", "app-1", host, Arrays.asList(course));

        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(KFWebViewActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<KFWebViewActivity> page = Robolectric.buildActivity(KFWebViewActivity.class, opened).setup();
        // The page activity shows the very WebView that WebConfig holds, not a new one.
        assertSame(WebConfig.webView, shadowOf(page.get()).getContentView());
        ChatPage.loaded();
        JsonObject options = ChatPage.await("setOptions").getAsJsonObject();
        assertEquals("我想咨询电工证培训", options.getAsJsonArray("visitorInfo").get(0).getAsJsonObject().get("url").getAsString());
        AppTests.waitFor(ChatPage::runSocketService);
        ChatPage.logIn();
        // the page sends the visitor info as the first messages
        ChatPage.emit(WebConfig.visitorId, ChatPage.command("MSG", "msg", "我想咨询电工证培训", "icon", course.getIcon()));
        assertEquals("您好，已收到您的消息：我想咨询电工证培训", ChatPage.received().get(0).getAsJsonObject().get("msg").getAsString());

        // Pausing and resuming make setVisible false and then true, in that order, because await
        // drops the scripts up to each match.
        page.pause().resume();
        assertFalse(ChatPage.await("setVisible").getAsBoolean());
        assertTrue(ChatPage.await("setVisible").getAsBoolean());
        page.destroy();
        assertTrue(seen.contains("finish"));
        // Destroying the page calls onFinish but leaves WebConfig.webView set.
        assertNotNull(WebConfig.webView);
    }

    @Test
    public void refusedLoginConnectsNothingAndQuitWithoutPageFails() {
        ChatController chat = ChatController.getInstance();
        chat.init("company-1", "", true, RuntimeEnvironment.getApplication(), session());
        // Quitting before any login has connected reports onServiceError.
        chat.startService(service());
        AppTests.waitFor(() -> seen.contains("quit error"));

        // Login at this address is refused with status 400, which is logged under the tag checked
        // below.
        WebConfig.serverUrl = "https://chat-backend.example/saas/none";
        ChatPage.loaded();
        chat.startChat("group-7", null);
        AppTests.waitFor(() -> ShadowLog.getLogsForTag("chromium_library").stream()
                .anyMatch(log -> log.msg.equals("guestLogin failed: request error responseCode: 400")));
        // After the failed login no SocketService was started and visitorUrl stays empty.
        assertFalse(ChatPage.runSocketService());
        assertEquals("", WebConfig.visitorUrl);
    }

    @Test
    public void anAgentWithoutNicknameIsShownByTheCompanyName() throws Exception {
        ChatController.getInstance().init("company-1", "", true, RuntimeEnvironment.getApplication(), session());
        // Socket packages are posted straight to MessageDispatcher, with no socket involved; an
        // SLNK with a null nickname and a CQST with none both fall back to companyName.
        MessageDispatcher.getInstance().postSocketMessage(new JSONObject().put("body",
                "[{\"cmd\":\"SLNK\",\"nickname\":null,\"companyName\":\"培训中心在线客服\"}]"));
        MessageDispatcher.getInstance().postSocketMessage(new JSONObject().put("body",
                "[{\"cmd\":\"CQST\",\"companyName\":\"培训中心在线客服\"}]"));
        // Idling the main looper runs the dispatched callbacks before seen is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("nickname 培训中心在线客服", "nickname 培训中心在线客服"), seen);
    }

    /**
     * Records nicknames and page finishes in seen, in the order they arrive.
     */
    private SessionCallback session() {
        return new SessionCallback() {
            @Override
            public void onNickname(String nickname) {
                seen.add("nickname " + nickname);
            }

            @Override
            public void onFinish() {
                seen.add("finish");
            }
        };
    }

    /**
     * Records the outcome of a quit: connected or error.
     */
    private ServiceCallback service() {
        return new ServiceCallback() {
            @Override
            public void onServiceConnected() {
                seen.add("quit connected");
            }

            @Override
            public void onServiceError() {
                seen.add("quit error");
            }
        };
    }
}
