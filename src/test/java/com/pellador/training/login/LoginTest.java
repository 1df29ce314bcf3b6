/*
 * Exercises the login, registration, binding and sign-out screens against the stub ApiServer.
 * Results are read from the token, phone and user level stored in PelladorApplication and from the
 * Intent each screen starts. setUp starts the server through AppTests and clears the token before
 * every test, and tearDown removes the umeng.test.uid system property that the third-party tests
 * set. enterCode types a phone, asks for a code and types back the code ApiServer.smsCode reports
 * for that phone, so a test gets a valid code without an SMS. Some tests prepare backend state
 * first with AppTests.call, such as binding an account or setting a password, and only then drive
 * a screen.
 */
package com.pellador.training.login;

import static com.pellador.training.AppTests.click;
import static com.pellador.training.AppTests.clickForToast;
import static com.pellador.training.AppTests.opened;
import static com.pellador.training.AppTests.screenName;
import static com.pellador.training.AppTests.start;
import static com.pellador.training.AppTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.pellador.stubs.server.ApiServer;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.ddshare.DDShareActivity;
import com.pellador.training.mvp.model.entity.res.WXDataRes;
import com.pellador.training.mvp.view.activity.BindPhoneActivity;
import com.pellador.training.mvp.view.activity.PasswordLoginActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.UserEditActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging in and out: SMS code, saved token, WeChat/QQ and DingTalk, binding a phone, password, agreements. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The application instance is shared across tests, which is why setUp resets its token. Other
     * stored values are only asserted after the test itself has set them.
     */
    private final PelladorApplication app = PelladorApplication.getInstance();

    @Before
    public void setUp() {
        AppTests.server();
        // An empty token is the logged-out state. Without this reset, a token left over from an
        // earlier test would reach RegisteredLoginActivity, which logs in with a saved token, as
        // savedTokenLogsInAgain shows.
        app.setToken("");
    }

    @After
    public void tearDown() {
        System.clearProperty("umeng.test.uid");
    }

    /** Asks for a code on the screen and types the one the backend sent. */
    private static void enterCode(Activity a, String phone, int codeField) {
        type(a, R.id.phone_num, phone);
        // The sent-code toast begins with 验证码已发送至 and goes on with the target, so only the prefix
        // is compared.
        assertTrue(clickForToast(a, R.id.get_verification).startsWith("验证码已发送至"));
        type(a, codeField, ApiServer.smsCode(phone));
    }

    @Test
    public void smsCodeRegistersNewUserThenLogsIn() {
        String phone = "13906000001";
        Activity a = start(RegisteredLoginActivity.class, null);
        enterCode(a, phone, R.id.verification);
        click(a, R.id.protocol_select);
        click(a, R.id.registered_login);
        // The first login with an unknown phone creates the user and leads to password setup, with
        // phone and token stored at once.
        assertEquals("SetPasswordActivity", screenName(opened(a)));
        assertEquals(phone, app.getPhone());
        assertNotEquals("", app.getToken());

        a = start(RegisteredLoginActivity.class, null);
        enterCode(a, phone, R.id.verification);
        click(a, R.id.protocol_select);
        click(a, R.id.registered_login);
        // Logging in again with the same phone is no longer a registration, so it goes to
        // MainActivity instead of SetPasswordActivity.
        assertEquals("MainActivity", screenName(opened(a)));
    }

    @Test
    public void savedTokenLogsInAgain() {
        String token = AppTests.signIn("13906000002");
        Activity a = start(RegisteredLoginActivity.class, null);
        // Accepting the saved token replaces it with a new one, so waiting for the value to change
        // marks that the response has arrived.
        AppTests.waitFor(() -> !token.equals(app.getToken()));
        // The clock is moved on 100 ms before the check, so a start posted with a delay has run.
        AppTests.advance(Duration.ofMillis(100));
        assertEquals("MainActivity", screenName(opened(a)));
        assertTrue(a.isFinishing());
    }

    @Test
    public void expiredTokenIsCleared() {
        app.setToken("expired-token");
        // The level is set so the test can see it cleared together with the rejected token.
        app.setUserLevel("3");
        Activity a = start(RegisteredLoginActivity.class, null);
        AppTests.waitFor(() -> app.getToken().isEmpty());
        assertEquals("", app.getUserLevel());
        // After 1500 ms the login form has to be visible, so once the saved token fails the screen
        // stays for a manual login instead of leaving.
        AppTests.advance(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, a.findViewById(R.id.registered_login_container).getVisibility());
    }

    @Test
    public void wechatLoginBindsOrLogsIn() {
        // The value set here comes back as the ding_open_id extra, so it is the third-party id the
        // wechat_login click reports in this run.
        System.setProperty("umeng.test.uid", "j6-wechat-1");
        Activity a = start(RegisteredLoginActivity.class, null);
        click(a, R.id.wechat_login);
        Intent bind = opened(a);
        assertEquals("BindPhoneActivity", screenName(bind));
        // login_type is "1" on this path and "2" on the DingTalk path below.
        assertEquals("1", bind.getStringExtra("login_type"));
        assertEquals("j6-wechat-1", bind.getStringExtra("ding_open_id"));

        String phone = "13906000003";
        // Binding is done at the backend directly: request a code for the phone, then bind it to
        // the same openid. The second click then finds a bound account and logs in with that
        // phone.
        AppTests.call("GET", "api/auth/code?phone=" + phone, null);
        AppTests.call("POST", "api/third/login/apply/bind", "phone=" + phone + "&code=" + ApiServer.smsCode(phone)
                + "&login_type=1&openid=j6-wechat-1");
        click(a, R.id.wechat_login);
        assertEquals("MainActivity", screenName(opened(a)));
        assertEquals(phone, app.getPhone());
        assertNotEquals("", app.getToken());
    }

    @Test
    public void dingTalkCodeComesBackToLogin() {
        Activity a = start(RegisteredLoginActivity.class, null);
        // no DingTalk app here: the request is refused before it is sent
        assertEquals("钉钉版本过低，不支持登录授权", clickForToast(a, R.id.dingding_login));

        // With no DingTalk app, its reply is built by hand. SendAuth.Resp writes its fields into a
        // bundle, and the two extras give the sending package and the response type.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "j6-ding-1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent callback = new Intent().putExtras(extras)
                .putExtra("android.intent.ding.EXTRA_MESSAGE_APP_PACKAGE_NAME", "com.alibaba.android.rimet")
                .putExtra("android.intent.ding.EXTRA_COMMAND_TYPE", resp.getType());
        Activity dd = start(DDShareActivity.class, callback);
        // DDShareActivity passes the code on as ding_code. Starting RegisteredLoginActivity with
        // that Intent sends the code, and the unbound account is led to BindPhoneActivity with
        // login_type "2".
        Intent login = opened(dd);
        assertEquals("j6-ding-1", login.getStringExtra("ding_code"));

        a = start(RegisteredLoginActivity.class, login);
        Intent bind = opened(a);
        assertEquals("BindPhoneActivity", screenName(bind));
        assertEquals("2", bind.getStringExtra("login_type"));
        assertEquals("j6-ding-1", bind.getStringExtra("ding_open_id"));
    }

    @Test
    public void bindPhoneAfterThirdPartyLogin() {
        // a WeChat account bound to a user who has a password goes to the main screen
        String phone = "13906000004";
        // signIn creates the user and returns its token, which is used here to give the account a
        // password; having a password is what sends the later bind to MainActivity.
        AppTests.call("POST", "api/password/update", "token=" + AppTests.signIn(phone) + "&password=secret4");
        WXDataRes wx = new WXDataRes();
        wx.setUnionid("j6-wechat-2");
        wx.setName("微信用户");
        wx.setIconurl("");
        // The third-party account for login_type "1" is stored in the application before
        // BindPhoneActivity starts. The check/bind call below confirms that its unionid is the one
        // that got bound.
        app.setWxData(wx);
        Activity a = start(BindPhoneActivity.class, new Intent().putExtra("login_type", "1"));
        enterCode(a, phone, R.id.verification);
        click(a, R.id.protocol_select);
        click(a, R.id.bind);
        assertEquals("MainActivity", screenName(opened(a)));
        assertEquals(phone, app.getPhone());
        assertEquals("1", AppTests.call("POST", "api/third/login/check/bind", "login_type=1&openid=j6-wechat-2")
                .getAsJsonObject("data").get("bind").getAsString());

        // a DingTalk account bound to a new phone goes on to set a password
        a = start(BindPhoneActivity.class, new Intent().putExtra("login_type", "2").putExtra("ding_open_id", "j6-ding-2"));
        // This phone has no user yet, so binding creates one and leads to SetPasswordActivity,
        // with the phone stored.
        enterCode(a, "13906000005", R.id.verification);
        click(a, R.id.protocol_select);
        click(a, R.id.bind);
        assertEquals("SetPasswordActivity", screenName(opened(a)));
        assertEquals("13906000005", app.getPhone());
    }

    @Test
    public void passwordLogin() {
        String phone = "13906000006";
        AppTests.call("POST", "api/password/update", "token=" + AppTests.signIn(phone) + "&password=secret6");
        app.setToken("");
        Activity a = start(PasswordLoginActivity.class, null);
        type(a, R.id.password_phone_num, phone);
        type(a, R.id.password, "secret6");
        // dots until the eye is tapped; a second tap hides the password again
        assertTrue(AppTests.dots(a, R.id.password));
        click(a, R.id.password_visible);
        assertFalse(AppTests.dots(a, R.id.password));
        click(a, R.id.password_visible);
        assertTrue(AppTests.dots(a, R.id.password));
        click(a, R.id.protocol_select);
        click(a, R.id.password_login);
        // Every password rule has passed, so the login reaches MainActivity and stores the phone
        // and a non-empty token.
        assertEquals("MainActivity", screenName(opened(a)));
        assertEquals(phone, app.getPhone());
        assertNotEquals("", app.getToken());
    }

    @Test
    public void agreementsShowFromLoginScreens() {
        Activity a = start(RegisteredLoginActivity.class, null);
        // settle runs before the agreement links are clicked; each link opens a dialog, and the
        // latest dialog is then read for its title.
        AppTests.settle();
        click(a, R.id.use_agreement);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户协议", AppTests.text(dialog.getWindow().getDecorView(), R.id.agreement_title));
        assertTrue(((TextView) dialog.findViewById(R.id.agreement_message)).getText().length() > 0);

        a = start(PasswordLoginActivity.class, null);
        AppTests.settle();
        click(a, R.id.password_privacy_agreement);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("隐私政策", AppTests.text(dialog.getWindow().getDecorView(), R.id.agreement_title));
    }

    @Test
    public void signOutClearsTheSession() {
        AppTests.signIn("13906000007");
        app.setUserLevel("2");
        Activity a = start(UserEditActivity.class, null);
        // Signing out starts MainActivity with the extra mine set to "mine". Token, phone and
        // level are cleared to empty strings, not null.
        click(a, R.id.sign_out_container);
        Intent main = opened(a);
        assertEquals("MainActivity", screenName(main));
        assertEquals("mine", main.getStringExtra("mine"));
        assertEquals("", app.getToken());
        assertEquals("", app.getPhone());
        assertEquals("", app.getUserLevel());
    }

    @Test
    public void smsLoginFormRules() {
        // Each click trips the first rule still broken, in this order: no phone, bad phone, no
        // code, a code of the wrong length, agreement not ticked, and finally a code the backend
        // never sent. The token stays empty throughout.
        Activity a = start(RegisteredLoginActivity.class, null);
        assertEquals("请输入手机号", clickForToast(a, R.id.get_verification));
        assertEquals("请输入手机号", clickForToast(a, R.id.registered_login));
        type(a, R.id.phone_num, "12345");
        assertEquals("请输入正确的手机号", clickForToast(a, R.id.registered_login));
        type(a, R.id.phone_num, "13906000008");
        assertEquals("请输入验证码", clickForToast(a, R.id.registered_login));
        type(a, R.id.verification, "12");
        // A two-digit code is refused on the screen, while four digits pass on to the agreement
        // rule.
        assertEquals("验证码错误，请重新输入", clickForToast(a, R.id.registered_login));
        type(a, R.id.verification, "1234");
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", clickForToast(a, R.id.registered_login));
        click(a, R.id.protocol_select);
        // a code the backend never sent
        assertEquals("验证码错误或已过期", clickForToast(a, R.id.registered_login));
        assertEquals("", app.getToken());
    }

    @Test
    public void aRefusedCodeRequestFreesTheButton() {
        Activity a = start(RegisteredLoginActivity.class, null);
        // digits only, so the screen sends it; the backend refuses it as no mobile number
        type(a, R.id.phone_num, "12345");
        assertEquals("请输入正确的手机号", clickForToast(a, R.id.get_verification));
        // The button is enabled again after the refusal, so the user can ask for a code once more.
        assertTrue(a.findViewById(R.id.get_verification).isEnabled());
    }

    @Test
    public void passwordLoginRules() {
        String phone = "13906000009";
        AppTests.call("POST", "api/password/update", "token=" + AppTests.signIn(phone) + "&password=secret9");
        app.setToken("");
        Activity a = start(PasswordLoginActivity.class, null);
        type(a, R.id.password_phone_num, phone);
        // A missing password is refused on the screen. A wrong one reaches the backend, which
        // refuses it and leaves the token empty.
        assertEquals("请输入密码", clickForToast(a, R.id.password_login));
        type(a, R.id.password, "wrong-password");
        click(a, R.id.protocol_select);
        assertEquals("手机号或密码错误", clickForToast(a, R.id.password_login));
        assertEquals("", app.getToken());
    }
}
