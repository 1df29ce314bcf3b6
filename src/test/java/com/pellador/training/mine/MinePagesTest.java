/*
 * Checks the screens the mine page leads to, each started on its own under Robolectric: sending
 * feedback with its input rules, the user guide list and its article links, and the about page.
 * Tests that reach the server first sign in a phone number of their own. An expired session is
 * simulated by setting a made-up token on the application, after which the screen must show the
 * expired-login toast and start the login screen.
 */
package com.pellador.training.mine;

import static com.pellador.training.AppTests.click;
import static com.pellador.training.AppTests.clickForToast;
import static com.pellador.training.AppTests.opened;
import static com.pellador.training.AppTests.row;
import static com.pellador.training.AppTests.screenName;
import static com.pellador.training.AppTests.start;
import static com.pellador.training.AppTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.AboutUsActivity;
import com.pellador.training.mvp.view.activity.FeedBackActivity;
import com.pellador.training.mvp.view.activity.UserGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pages the mine page leads to: feedback, the user guide and about us. */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {

    @Test
    public void feedbackIsSent() {
        AppTests.signIn("13913000301");
        Activity a = start(FeedBackActivity.class, null);
        // The text has 18 characters plus spaces at both ends, enough to pass the length rule, so
        // the submit succeeds and the screen closes.
        AppTests.type(a, R.id.feedback_content, "  课程视频在晚上偶尔加载很慢，希望优化  ");
        assertEquals("提交成功，感谢您的反馈", clickForToast(a.findViewById(R.id.feedback_submit)));
        assertTrue(a.isFinishing());
    }

    @Test
    public void feedbackNeedsTenCharactersAndASession() {
        AppTests.signIn("13913000302");
        Activity a = start(FeedBackActivity.class, null);
        TextView content = a.findViewById(R.id.feedback_content);
        // Text made only of spaces counts as empty and gets the no-content toast, not the length
        // one.
        content.setText("   ");
        assertEquals("请输入反馈内容", clickForToast(a.findViewById(R.id.feedback_submit)));
        // Counting its spaces this is 10 characters, but without them only 6, and it is refused,
        // so the ten-character minimum applies to trimmed text.
        content.setText("  太慢了，改改  ");
        assertEquals("反馈内容不能少于10个字", clickForToast(a.findViewById(R.id.feedback_submit)));

        PelladorApplication.getInstance().setToken("expired-token");
        // This text is valid at 13 characters, so the submit reaches the server, whose refusal of
        // the token leads to the login screen and closes feedback.
        content.setText("课程视频在晚上偶尔加载很慢");
        assertEquals("登录已过期，请重新登录", clickForToast(a.findViewById(R.id.feedback_submit)));
        assertEquals("RegisteredLoginActivity", screenName(opened(a)));
        assertTrue(a.isFinishing());
    }

    @Test
    public void guideListsItsArticlesAndOpensOne() {
        AppTests.signIn("13913000303");
        Activity a = start(UserGuideActivity.class, null);
        click(row(a.findViewById(R.id.rv_user_guide), "考试答题与交卷说明"));
        Intent article = opened(a);
        assertEquals("ArticleWebView", screenName(article));
        // essay_id travels as a string; 3 is the id carried by the row that was tapped.
        assertEquals("3", article.getStringExtra("essay_id"));

        PelladorApplication.getInstance().setToken("expired-token");
        // A second start with the expired token must send the user to login on the list load
        // itself, with no tap.
        a = start(UserGuideActivity.class, null);
        assertEquals("RegisteredLoginActivity", screenName(opened(a)));
        assertEquals("登录已过期，请重新登录", AppTests.latestToast());
    }

    @Test
    public void aboutShowsTheAppAndItsVersion() {
        // No sign-in happens here, so the page must fill its version and name without a session.
        Activity a = start(AboutUsActivity.class, null);
        assertEquals("V2.6.9", text(a.getWindow().getDecorView(), R.id.about_us_version));
        assertEquals("Pellador培训", text(a.getWindow().getDecorView(), R.id.about_us_content));
        // The back control must finish the page rather than start another screen.
        click(a.findViewById(R.id.about_us_back));
        assertTrue(a.isFinishing());
    }
}
