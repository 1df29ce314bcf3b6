/*
 * Drives the message centre screens under Robolectric against the stub API server and checks which
 * screen each tapped or preset message starts, and with which extras. Each test signs in its own
 * phone number, so notices added through ApiServer.sendNotice reach only that user.
 * MessageActivity is then opened either plain, which shows the list, or with msg_type and
 * notification_id extras, which send it straight to the message's target. setUp clears the
 * online-service flag and the unread chat count on the application object before each test,
 * because tests change those values and they decide whether an online-service row and its dot
 * appear.
 */
package com.pellador.training.mine;

import static com.pellador.training.AppTests.click;
import static com.pellador.training.AppTests.opened;
import static com.pellador.training.AppTests.row;
import static com.pellador.training.AppTests.screenName;
import static com.pellador.training.AppTests.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellador.stubs.server.ApiServer;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.MessageActivity;
import com.pellador.training.mvp.view.activity.MessageDetailActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message centre: the list, each message's routing by msg_type after its detail, and a message's own page. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * The application object from getInstance; tests change its token, online flag and unread
     * count, and setUp resets the last two.
     */
    private final PelladorApplication app = PelladorApplication.getInstance();

    @Before
    public void setUp() {
        app.setShowOnline(false);
        app.setUnreadMsgCount(0);
    }

    /**
     * A null intent opens the plain list; an intent built by extras makes the screen route to that
     * message's target instead.
     */
    private static MessageActivity open(Intent extras) {
        return start(MessageActivity.class, extras);
    }

    @Test
    public void listShowsMessagesAndTappingOneOpensItsPage() {
        String phone = "13913000001";
        AppTests.signIn(phone);
        // The trailing name/value pairs become the notice's own fields, and the exam_user_id of 77
        // is what the analysis screen must receive.
        ApiServer.sendNotice(phone, "EXAM_SCORE", "考试成绩通知", "您的成绩为86分，恭喜通过！", "exam_user_id", "77");
        MessageActivity a = open(null);
        RecyclerView list = a.findViewById(R.id.rv_message);

        // a system notice opens its article page at once
        click(row(list, "第二期培训班开班通知"));
        // This row is a notice that exists before the test sends anything, with id 2, and it opens
        // its article directly.
        Intent notice = opened(a);
        assertEquals("ArticleWebView", screenName(notice));
        assertEquals(2, notice.getIntExtra("notification_id", 0));

        // an exam score is fetched first, which marks it read, then opens the paper's analysis
        View score = row(list, "您的成绩为86分");
        assertEquals("成绩通知", AppTests.text(score, R.id.message_type_name));
        // The dot is visible before the tap, which shows the new notice starts unread.
        assertEquals(View.VISIBLE, score.findViewById(R.id.message_read_status).getVisibility());
        click(score);
        Intent analysis = opened(a);
        assertEquals("TestAnalysisActivity", screenName(analysis));
        assertEquals("77", analysis.getStringExtra("exam_user_id"));

        // A fresh screen loads the list again, so the missing dot shows the read state was kept
        // beyond the old row.
        list = open(null).findViewById(R.id.rv_message);
        assertEquals(View.GONE, row(list, "您的成绩为86分").findViewById(R.id.message_read_status).getVisibility());
    }

    @Test
    public void extrasGoStraightToTheMessagesPage() {
        String phone = "13913000002";
        AppTests.signIn(phone);
        // sendNotice returns the new notice's id, which extras then passes as notification_id.
        int paper = ApiServer.sendNotice(phone, "ASSIGN_EXAM_PAPER", "练习考试通知", "您有一份新的练习试卷");
        // The main screen receives an exam extra whose value equals its key, the same
        // key-equals-value form MineTest uses to pick tabs.
        Intent main = opened(open(extras("ASSIGN_EXAM_PAPER", paper)));
        assertEquals("MainActivity", screenName(main));
        assertEquals("exam", main.getStringExtra("exam"));

        // section_id and order_id must reach the course screen as ints and course_id as a string,
        // as the assertions below check.
        int answer = ApiServer.sendNotice(phone, "ANSWER_QUESTION", "答疑通知", "老师回答了您的问题",
                "section_id", "3", "order_id", "2", "course_id", "5");
        Intent course = opened(open(extras("ANSWER_QUESTION", answer)));
        assertEquals("CourseDetailActivity", screenName(course));
        assertEquals(3, course.getIntExtra("section_id", -1));
        assertEquals(2, course.getIntExtra("order_id", -1));
        assertEquals("5", course.getStringExtra("course_id"));
        assertEquals("Exchange", course.getStringExtra("Exchange"));

        int audit = ApiServer.sendNotice(phone, "APPLY_AUDIT_FAIL", "资料审核未通过", "请修改后重新提交");
        assertEquals("RegistrationNoticeActivity", screenName(opened(open(extras("APPLY_AUDIT_FAIL", audit)))));
    }

    @Test
    public void noMessagesShowsTheEmptyPageWhichReloads() {
        // an expired session gets no messages back
        app.setToken("expired-token");
        MessageActivity a = open(null);
        LoadLayout load = a.findViewById(R.id.ll_message);
        // The wait needs both a non-null no-data view and that view shown, because the view may
        // not exist until the load has failed.
        AppTests.waitFor(() -> load.getNoDataView() != null && load.getNoDataView().isShown());

        // Signing in before the tap gives the reload a valid token, so the welcome row appearing
        // proves that the tap reloaded the list.
        AppTests.signIn("13913000003");
        click(load.getNoDataView());
        row(a.findViewById(R.id.rv_message), "欢迎加入培训课堂");
    }

    @Test
    public void onlineServiceEntryLeadsToTheChat() {
        AppTests.signIn("13913000004");
        app.setShowOnline(true);
        // With the online flag on and one unread chat, the online-service row must appear, carry
        // its dot and lead to the chat screen.
        app.setUnreadMsgCount(1);
        MessageActivity a = open(null);
        RecyclerView list = a.findViewById(R.id.rv_message);
        View online = row(list, "在线客服");
        // getChildAt(0) is the topmost laid-out row, so this checks the service row sits above
        // every message.
        assertEquals(online, list.getChildAt(0));
        assertEquals(View.VISIBLE, online.findViewById(R.id.message_read_status).getVisibility());
        click(online);
        assertEquals("OnlineWebViewActivity", screenName(opened(a)));
    }

    @Test
    public void messagePageShowsTitleTimeAndContent() {
        String phone = "13913000005";
        AppTests.signIn(phone);
        int id = ApiServer.sendNotice(phone, "SYSTEM_NOTIFICATION", "停课通知", "本周六的实操课停课一次。");
        Activity a = start(MessageDetailActivity.class, new Intent().putExtra("notification_id", id));
        // The content arrives asynchronously, so the test waits for it before checking the title
        // in the collapsing bar and the time.
        AppTests.waitFor(() -> AppTests.text(a.getWindow().getDecorView(), R.id.message_content).equals("本周六的实操课停课一次。"));
        assertTrue(AppTests.shows(a.findViewById(R.id.message_detail_collapsing), "停课通知"));
        // The time must begin with a stamp of the form yyyy-MM-dd HH:mm, and the .* tail allows
        // anything after it.
        assertTrue(AppTests.text(a.getWindow().getDecorView(), R.id.message_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}.*"));
    }

    /**
     * msg_type chooses the target screen and notification_id names the message to show.
     */
    private static Intent extras(String msgType, int id) {
        return new Intent().putExtra("msg_type", msgType).putExtra("notification_id", id);
    }
}
