package com.pellador.training.enrol;

import static com.pellador.training.AppTests.clickAndSettle;
import static com.pellador.training.AppTests.text;
import static com.pellador.training.AppTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pellador.stubs.server.ApiServer;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.BannerEditInfoActivity;
import com.pellador.training.mvp.view.activity.BannerFillInActivity;
import com.pellador.training.mvp.view.activity.BannerShowInfoActivity;
import com.pellador.training.mvp.view.activity.NotJoinActivity;
import com.pellador.training.mvp.view.activity.OnlineWebViewActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.RegistrationNoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistrationNoticeTest {

    /** Opens the notice, waits for the status to label the button, taps it; returns the screen it opens. */
    private static Intent start(String label) {
        RegistrationNoticeActivity a = Robolectric.buildActivity(RegistrationNoticeActivity.class).setup().get();
        AppTests.waitFor(() -> label.equals(text(a, R.id.start_registration)));
        clickAndSettle(a, R.id.start_registration);
        return shadowOf(a).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstFillOpensTheForm() {
        AppTests.signIn("13911000001");
        Intent next = start("提交报名资料");
        assertEquals(BannerFillInActivity.class.getName(), screen(next));
        assertEquals("1", next.getStringExtra("timeStatus"));
        assertEquals("-1", next.getStringExtra("infoStatus"));
    }

    @Test
    public void reviewStatusChoosesTheScreen() {
        String phone = "13911000006";
        String token = AppTests.signIn(phone);
        Forms.sendForm(token, true);
        AppTests.call("POST", "api/common/student/upload", "token=" + token + "&cardname=");
        assertEquals(BannerEditInfoActivity.class.getName(), screen(start("资料审核中")));

        ApiServer.setFormStatus(phone, 2);
        Intent show = start("初审通过,待终审");
        assertEquals(BannerShowInfoActivity.class.getName(), screen(show));
        assertEquals("2", show.getStringExtra("infoStatus"));

        ApiServer.setFormStatus(phone, 4);
        Intent pay = start("终审通过,去缴费");
        assertEquals(NotJoinActivity.class.getName(), screen(pay));
        assertEquals(3, pay.getIntExtra("id", -1));
        assertEquals("健康照护师职业技能等级认定", pay.getStringExtra("title"));
    }

    @Test
    public void emailsTheTemplateDialsTheHotlineAndOpensOnlineService() {
        AppTests.signIn("13911000007");
        PelladorApplication.getInstance().setShowOnline(true);
        RegistrationNoticeActivity a = Robolectric.buildActivity(RegistrationNoticeActivity.class).setup().get();
        AppTests.settle();
        clickAndSettle(a, R.id.send_email);
        assertEquals("邮箱不能为空", AppTests.latestToast());
        type(a, R.id.input_email, "not-an-address");
        clickAndSettle(a, R.id.send_email);
        assertEquals("邮件发送失败", AppTests.latestToast());
        type(a, R.id.input_email, "lisi@example.com");
        clickAndSettle(a, R.id.send_email);
        assertEquals("邮件发送成功", AppTests.latestToast());

        clickAndSettle(a, R.id.customer_container);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        clickAndSettle(a, R.id.online_client);
        assertEquals(OnlineWebViewActivity.class.getName(), screen(shadowOf(a).getNextStartedActivity()));
    }

    @Test
    public void anUnknownUserIsSentToLogIn() {
        AppTests.server();
        PelladorApplication.getInstance().setPhone("13911009999");
        RegistrationNoticeActivity a = Robolectric.buildActivity(RegistrationNoticeActivity.class).setup().get();
        AppTests.waitFor(a::isFinishing);
        assertEquals(RegisteredLoginActivity.class.getName(), screen(shadowOf(a).getNextStartedActivity()));
        assertTrue(a.isFinishing());
    }
}
