/*
 * Checks the three password screens, for setting, resetting by SMS code and changing, against the
 * stub backend. setUp starts the server and clears the token. userWithPassword signs a phone in
 * and sets its password through api/password/update, and passwordWorks asks api/login/password
 * whether a phone and password log in, so each test can confirm at the backend what the screen
 * did. The rule tests end by checking that refused input left the old password working.
 */
package com.pellador.training.login;

import static com.pellador.training.AppTests.clickForToast;
import static com.pellador.training.AppTests.opened;
import static com.pellador.training.AppTests.screenName;
import static com.pellador.training.AppTests.start;
import static com.pellador.training.AppTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pellador.stubs.server.ApiServer;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.ForgetPasswordActivity;
import com.pellador.training.mvp.view.activity.ModifyPasswordActivity;
import com.pellador.training.mvp.view.activity.SetPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Setting, resetting and changing the password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private final PelladorApplication app = PelladorApplication.getInstance();

    @Before
    public void setUp() {
        AppTests.server();
        app.setToken("");
    }

    /** Whether the backend logs the phone in with this password. */
    private static boolean passwordWorks(String phone, String password) {
        // Login success is read from the response's type field being 1; any other value counts as
        // failure.
        return AppTests.call("POST", "api/login/password", "phone=" + phone + "&password=" + password)
                .get("type").getAsInt() == 1;
    }

    private static void userWithPassword(String phone, String password) {
        // The token that signIn returns authorizes the update. It stays stored afterwards, so
        // callers that need a logged-out screen clear it themselves.
        AppTests.call("POST", "api/password/update", "token=" + AppTests.signIn(phone) + "&password=" + password);
    }

    @Test
    public void newUserSetsPassword() {
        AppTests.signIn("13906000101");
        Activity a = start(SetPasswordActivity.class, null);
        type(a, R.id.set_password, "secret101");
        // dots checks that the typed password is masked.
        assertTrue(AppTests.dots(a, R.id.set_password));
        assertEquals("密码设置成功", clickForToast(a, R.id.set_password_sure));
        assertEquals("MainActivity", screenName(opened(a)));
        assertTrue(passwordWorks("13906000101", "secret101"));
    }

    @Test
    public void forgottenPasswordIsReset() {
        String phone = "13906000102";
        userWithPassword(phone, "secret102");
        // Logged out, as a user who forgot the password would be. A successful reset logs in, so a
        // new token is expected afterwards.
        app.setToken("");
        Activity a = start(ForgetPasswordActivity.class, null);
        type(a, R.id.phone_num, phone);
        assertTrue(clickForToast(a, R.id.get_verification).startsWith("验证码已发送至"));
        type(a, R.id.verify, ApiServer.smsCode(phone));
        type(a, R.id.new_password, "renewed102");
        assertTrue(AppTests.dots(a, R.id.new_password));
        assertEquals("密码设置成功", clickForToast(a, R.id.forget_password_sure));
        assertEquals("MainActivity", screenName(opened(a)));
        assertNotEquals("", app.getToken());
        assertTrue(passwordWorks(phone, "renewed102"));
    }

    @Test
    public void passwordIsChanged() {
        String phone = "13906000103";
        userWithPassword(phone, "secret103");
        // Changing the password needs the session that userWithPassword left stored, so the token
        // is not cleared here.
        Activity a = start(ModifyPasswordActivity.class, null);
        type(a, R.id.original_password, "secret103");
        type(a, R.id.new_password_one, "changed103");
        type(a, R.id.new_password_two, "changed103");
        for (int field : new int[]{R.id.original_password, R.id.new_password_one, R.id.new_password_two}) assertTrue(AppTests.dots(a, field));
        assertEquals("密码修改成功", clickForToast(a, R.id.modify));
        // A successful change closes the screen instead of starting another one.
        assertTrue(a.isFinishing());
        assertTrue(passwordWorks(phone, "changed103"));
    }

    @Test
    public void setPasswordRules() {
        AppTests.signIn("13906000104");
        Activity a = start(SetPasswordActivity.class, null);
        // Five characters fail the six-character minimum on the screen.
        type(a, R.id.set_password, "12345");
        assertEquals("设置的密码至少6位", clickForToast(a, R.id.set_password_sure));
        // an expired session sends the user back to log in
        app.setToken("expired-token");
        type(a, R.id.set_password, "secret104");
        assertEquals("登录已过期，请重新登录", clickForToast(a, R.id.set_password_sure));
        assertEquals("RegisteredLoginActivity", screenName(opened(a)));
        assertTrue(a.isFinishing());
    }

    @Test
    public void resetPasswordRules() {
        String phone = "13906000105";
        userWithPassword(phone, "secret105");
        Activity a = start(ForgetPasswordActivity.class, null);
        // With the phone field empty, that rule comes first. Phone and code are then filled so the
        // length rule is reached, and after that only the code is wrong.
        assertEquals("请输入手机号", clickForToast(a, R.id.forget_password_sure));
        type(a, R.id.phone_num, phone);
        type(a, R.id.verify, "0000");
        type(a, R.id.new_password, "short");
        assertEquals("密码不能少于6位", clickForToast(a, R.id.forget_password_sure));
        // a code the backend never sent
        type(a, R.id.new_password, "renewed105");
        assertEquals("验证码错误或已过期", clickForToast(a, R.id.forget_password_sure));
        // The refused reset leaves the old password working at the backend.
        assertTrue(passwordWorks(phone, "secret105"));
    }

    @Test
    public void changePasswordRules() {
        String phone = "13906000106";
        userWithPassword(phone, "secret106");
        Activity a = start(ModifyPasswordActivity.class, null);
        type(a, R.id.original_password, "secret106");
        type(a, R.id.new_password_one, "changed106");
        type(a, R.id.new_password_two, "changed-106");
        // The mismatch is caught even though the original password is correct. Next the original
        // is made wrong and the two new passwords match, so only the backend's original-password
        // check can fail.
        assertEquals("两次输入的新密码不一致", clickForToast(a, R.id.modify));
        type(a, R.id.original_password, "not-my-password");
        type(a, R.id.new_password_two, "changed106");
        assertEquals("原密码错误", clickForToast(a, R.id.modify));
        assertTrue(passwordWorks(phone, "secret106"));
    }
}
