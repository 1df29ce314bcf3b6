/*
 * Robolectric tests of the two customer-service entry points. Each test signs a user in through
 * AppTests, switches online service on, stores a fresh ChatServer visitor under "visitorID" and
 * has the agent send one message. It then opens a screen and plays the background chat page
 * through ChatPage's static calls. pageTalks loads the page, waits for its socket service, logs
 * in, collects the agent's messages and reports them through the bridge's talkInfo, after which
 * the tests expect one unread chat message. ChatPage keeps state across calls, so it is cleared
 * around every test.
 */
package com.pellador.training.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.weblibrary.config.WebConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellador.stubs.server.ChatServer;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.MainActivity;
import com.pellador.training.mvp.view.activity.MessageActivity;
import com.pellador.training.mvp.view.activity.OnlineWebViewActivity;
import com.pellador.training.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's customer-service entries: the "ONLINE" row of the message list opens the chat page, and
 * the mine page and the message list show what the agent wrote through ChatController.startVisitor
 * for the visitor stored under "visitorID".
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChatPage.class, qualifiers = "w400dp-h3000dp")
public class CustomerServiceTest {

    /**
     * ChatPage is used only through static calls, so anything left by another test is cleared
     * before this one drives it.
     */
    @Before
    public void setUp() {
        ChatPage.clear();
    }

    /**
     * Cleared again so the next test, in this class or another, starts with no page state from
     * this one.
     */
    @After
    public void tearDown() {
        ChatPage.clear();
    }

    @Test
    public void minePageCountsWhatTheAgentWrote() {
        String token = AppTests.signIn("13914000001");
        // The notification count from before any chat message; the badge should later show this
        // plus the one unread chat message, e.g. 3 notices give "4".
        int notices = Integer.parseInt(AppTests.call("POST", "api/app/notification/listCount", "token=" + token)
                .getAsJsonObject("data").get("0").getAsString());
        PelladorApplication app = PelladorApplication.getInstance();
        // Set before the activity is built so the screen and the chat page it starts already see
        // online service on and the stored visitor id.
        app.setShowOnline(true);
        String visitorId = ChatServer.newVisitor();
        SharedPreferencesUtil.putString(app, "visitorID", visitorId);
        // The message is queued on the server before the page connects, so the page receives it
        // when it logs in inside pageTalks.
        assertTrue(ChatServer.agentSays(visitorId, "您报名的课程明天开课"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("mine", "mine")).setup().get();
        // The chat page's web view appears asynchronously; pageTalks can only drive the page once
        // WebConfig.webView is set.
        AppTests.waitFor(() -> WebConfig.webView != null);
        TextView badge = main.findViewById(R.id.message_read_status);
        JsonArray agent = pageTalks();
        assertEquals("您报名的课程明天开课", agent.get(0).getAsJsonObject().get("msg").getAsString());
        // Polled because the badge changes after the bridge call returns, not at once.
        AppTests.waitFor(() -> String.valueOf(notices + 1).equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(1, app.getUnreadMsgCount());

        // the chat page was seen: the page clears its unread count
        ChatPage.bridge().clearUnreadNum("{\"unreadTotalNum\":0}");
        AppTests.waitFor(() -> app.getUnreadMsgCount() == 0);
        // With the chat count back at zero, the badge stays only if notifications remain, e.g. 0
        // notices leave it GONE.
        assertEquals(notices > 0 ? View.VISIBLE : View.GONE, badge.getVisibility());
    }

    @Test
    public void onlineRowShowsTheUnreadChatAndOpensIt() {
        AppTests.signIn("13914000002");
        PelladorApplication app = PelladorApplication.getInstance();
        app.setShowOnline(true);
        String visitorId = ChatServer.newVisitor();
        SharedPreferencesUtil.putString(app, "visitorID", visitorId);
        ChatServer.agentSays(visitorId, "请问还有什么可以帮您？");

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.rv_message);
        // Both the chat web view and the list adapter must exist before the page is driven and the
        // rows are read.
        AppTests.waitFor(() -> WebConfig.webView != null && list.getAdapter() != null);
        pageTalks();
        // Robolectric does not lay views out on its own, so each poll measures the list and lays
        // it out at 400 by 3000, matching the w400dp-h3000dp qualifiers, before reading the first
        // row's badge.
        AppTests.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 400, 3000);
            View online = list.getChildAt(0);
            return online != null && online.findViewById(R.id.message_read_status).getVisibility() == View.VISIBLE;
        });
        View online = list.getChildAt(0);
        // The first row is the online-service row, titled with R.string.online_title.
        assertEquals(app.getString(R.string.online_title), AppTests.text(online, R.id.message_type_name));

        // Robolectric records the started activity instead of launching it, so the next intent
        // shows where the click leads.
        AppTests.click(online);
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(OnlineWebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The chat page in the background: it loads, the library logs the stored visitor in and
     * connects, and the page, not visible, counts the agent's messages waiting for the visitor and
     * tells the library (talkInfo). Returns those messages.
     */
    private static JsonArray pageTalks() {
        // Each step needs the one before: the page must load before the socket service runs, and
        // must log in before any message arrives.
        ChatPage.loaded();
        AppTests.waitFor(ChatPage::runSocketService);
        JsonArray link = ChatPage.logIn();
        // The first frame after login must carry cmd SLNK before received() is read.
        assertEquals("SLNK", link.get(0).getAsJsonObject().get("cmd").getAsString());
        JsonArray agent = ChatPage.received();
        // The copy leaves the returned array unchanged; for one message the payload is
        // {"unreadTotalNum":1,"msgList":[{...first message, "unreadNum":1}]}.
        JsonObject last = agent.get(0).getAsJsonObject().deepCopy();
        last.addProperty("unreadNum", agent.size());
        JsonObject talk = new JsonObject();
        talk.addProperty("unreadTotalNum", agent.size());
        JsonArray msgList = new JsonArray();
        msgList.add(last);
        talk.add("msgList", msgList);
        ChatPage.bridge().talkInfo(talk.toString());
        return agent;
    }
}
