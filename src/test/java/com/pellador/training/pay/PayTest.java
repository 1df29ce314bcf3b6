/*
 * Checks a lesson purchase from the order summary on the pay screen, through WeChat or Alipay, to
 * either the fail dialog, which leads to the order's details, or the success screen. The stub
 * backend is started before each test, and the user signs in afterwards. The helpers share one
 * flow: payScreen builds the screen with lesson and class extras, and payByWeChat picks WeChat and
 * presses pay until an activity start is recorded, then pauses the screen. Resuming and poll then
 * stand in for coming back from WeChat and letting the screen's status checks run. lastOrder reads
 * the newest order from the backend so assertions compare the screen with server state, and
 * WeChat.install must come before any WeChat payment.
 */
package com.pellador.training.pay;

import static com.pellador.training.AppTests.clickAndSettle;
import static com.pellador.training.AppTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.pellador.stubs.server.ApiServer;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.OrderDetailActivity;
import com.pellador.training.mvp.view.activity.PayActivity;
import com.pellador.training.mvp.view.activity.PaySuccessActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.StudyListActivity;
import com.pellador.training.mvp.view.widget.PayFailDialog;
import com.pellador.training.wxapi.WXPayEntryActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Paying for a lesson by WeChat or Alipay, the WeChat pay result, and the payment success screen. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * Tests read and set the token and the session flag on this instance directly, not through the
     * screens.
     */
    private final PelladorApplication app = PelladorApplication.getInstance();

    @Before
    public void setUp() {
        // Runs before every test, so each test's sign-in and order calls go to the stub backend.
        AppTests.server();
    }

    /** Opens the pay screen for lesson 2 ("育婴员（中级）精品班", 1280 yuan), class 3, as the lesson screen does. */
    private static ActivityController<PayActivity> payScreen() {
        // Both ids go in as strings under the keys the screen reads; summaryErrors uses class 1 of
        // the same lesson to get an error instead.
        Intent intent = new Intent().putExtra("lesson_id", "2").putExtra("class_id", "3");
        // setup() takes the screen through create, start and resume, so its summary request is
        // already sent when the caller starts waiting.
        return Robolectric.buildActivity(PayActivity.class, intent).setup();
    }

    private static PayFailDialog failDialog(Activity a) {
        // Only a dialog that is currently added counts, and null while none is shown lets callers
        // poll until one appears.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof PayFailDialog && f.isAdded()) return (PayFailDialog) f;
        }
        return null;
    }

    /** The user's newest order at the backend. */
    private static JsonObject lastOrder(String token) {
        // Takes element 0 of the backend's list as the newest order; get(0) throws if the user has
        // no order yet.
        return AppTests.call("POST", "api/order/list", "token=" + token).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** Pays by WeChat up to the WeChat app, which opens with the backend's order; returns that request. */
    private static Intent payByWeChat(ActivityController<PayActivity> c) {
        PayActivity a = c.get();
        // Waits for the course name so the summary has loaded before a pay way is chosen.
        AppTests.waitFor(() -> text(a, R.id.order_course).length() > 0);
        clickAndSettle(a, R.id.wechat_container);
        clickAndSettle(a, R.id.pay);
        // The backend order is created before WeChat is started, so the test waits until some
        // activity start is recorded.
        AppTests.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // Pausing stands in for leaving the app for WeChat; callers resume later to run the status
        // check on return.
        c.pause();
        // getNextStartedActivity consumes the recorded start, so later calls in the same test see
        // only newer starts.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Runs the status poll, 2 s apart, letting each reply arrive before the next. */
    private static void poll(int times) {
        for (int i = 0; i < times; i++) {
            // Each step moves the clock 2 s and then settles, so one status reply is handled
            // before the next check is due; poll(3) covers 6 s and three checks.
            AppTests.advance(Duration.ofSeconds(2));
            AppTests.settle();
        }
    }

    @Test
    public void wechatPayLeftUnpaidEndsInOrderDetail() {
        // Without this the screen shows the not-installed toast and never reaches WeChat, as
        // payNeedsAWayOfPayingAndWeChat shows.
        WeChat.install();
        String token = AppTests.signIn("13912000001");
        ActivityController<PayActivity> c = payScreen();
        PayActivity a = c.get();
        AppTests.waitFor(() -> text(a, R.id.order_course).length() > 0);
        assertEquals("育婴员（中级）精品班", text(a, R.id.order_course));
        assertEquals("精品一班", text(a, R.id.order_class));
        // Only the shape of the date range is checked, because the dates come from the class data
        // at the backend.
        assertTrue(text(a, R.id.order_time).matches("\\d{4}-\\d\\d-\\d\\d至\\d{4}-\\d\\d-\\d\\d"));
        assertEquals("去支付（¥1280）", text(a, R.id.pay));

        Intent request = payByWeChat(c);
        assertEquals(WeChat.PACKAGE, request.getComponent().getPackageName());
        // Command type 5 and the payreq extras are what the WeChat SDK puts into a pay request;
        // the prepay id comes from the backend's new order.
        assertEquals(5, request.getIntExtra("_wxapi_command_type", 0));
        assertEquals("Sign=WXPay", request.getStringExtra("_wxapi_payreq_packagevalue"));
        assertTrue(request.getStringExtra("_wxapi_payreq_prepayid").startsWith("wx"));
        JsonObject order = lastOrder(token);
        // The order exists at the backend as soon as WeChat opens, already marked with WeChat as
        // its way.
        assertEquals("微信支付", order.get("payWayDesc").getAsString());

        // back from WeChat without paying: the status stays unpaid, and the third poll gives up
        c.resume();
        // Two unpaid replies leave the screen waiting with no dialog; the third, 6 s after the
        // resume, brings up the fail dialog.
        poll(2);
        assertNull(failDialog(a));
        poll(1);
        PayFailDialog dialog = failDialog(a);
        assertNotNull(dialog);
        assertEquals("支付失败", text(dialog.getView(), R.id.dialog_title));
        // The left button of the fail dialog opens the details of the same order, by its backend
        // id.
        dialog.getView().findViewById(R.id.left_info).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.get("id").getAsInt(), detail.getIntExtra("order_id", -1));
        // The order keeps payStatus 2, the same value the Alipay test sees for an order left
        // unpaid.
        assertEquals(2, lastOrder(token).get("payStatus").getAsInt());
    }

    @Test
    public void alipayWithoutAlipayAppEndsInFailDialog() {
        // WeChat is not installed here, since the Alipay way does not look for it.
        String token = AppTests.signIn("13912000002");
        PayActivity a = payScreen().get();
        AppTests.waitFor(() -> text(a, R.id.order_course).length() > 0);
        clickAndSettle(a, R.id.alipay_container);
        clickAndSettle(a, R.id.pay);
        // the served Alipay SDK answers without a payment here; the screen offers the way on
        AppTests.waitFor(() -> failDialog(a) != null);
        JsonObject order = lastOrder(token);
        assertEquals("支付宝", order.get("payWayDesc").getAsString());
        // Status 2, as for the WeChat order left unpaid.
        assertEquals(2, order.get("payStatus").getAsInt());

        // pay again: the same order is asked for again, and Alipay again leaves it unpaid
        View shown = failDialog(a).getView();
        shown.findViewById(R.id.right_info).performClick();
        // Waits for a dialog whose view differs from the first, that is, for the second failure.
        AppTests.waitFor(() -> failDialog(a) != null && failDialog(a).getView() != shown);
        // The order id is unchanged, so paying again reuses the order rather than creating one.
        assertEquals(order.get("id"), lastOrder(token).get("id"));
        failDialog(a).getView().findViewById(R.id.left_info).performClick();
        // The left button of the second dialog still opens that same order's details.
        assertEquals(order.get("id").getAsInt(), shadowOf(a).getNextStartedActivity().getIntExtra("order_id", -1));
    }

    @Test
    public void paidOrderOpensPaySuccess() {
        WeChat.install();
        String token = AppTests.signIn("13912000003");
        ActivityController<PayActivity> c = payScreen();
        payByWeChat(c);
        // WeChat reports the payment done; the backend's notice that it is paid is the test's to give
        Activity callback = Robolectric.buildActivity(WXPayEntryActivity.class, WeChat.payResult(0)).setup().get();
        assertTrue(callback.isFinishing());
        String orderNo = lastOrder(token).get("orderNo").getAsString();
        // Marks the order paid at the stub backend by its order number; true means the backend
        // found that order.
        assertTrue(ApiServer.setOrderPaid(orderNo));
        c.resume();
        // One poll is enough, because the first status reply after the resume already reports the
        // order paid.
        poll(1);
        Intent success = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen gets the order number, and the pay screen finishes, so back does not
        // return to it.
        assertEquals(orderNo, success.getStringExtra("order_no"));
        assertTrue(c.get().isFinishing());

        // Builds the success screen from the exact intent the pay screen started.
        Activity s = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        AppTests.waitFor(() -> text(s, R.id.choose_course).length() > 0);
        // The success screen prints the full-width ￥, while the pay button uses ¥.
        assertEquals("￥1280", text(s, R.id.price));
        assertEquals("育婴员（中级）精品班", text(s, R.id.choose_course));
        assertEquals("精品一班", text(s, R.id.choose_classroom));
        clickAndSettle(s, R.id.order_detail);
        assertEquals(lastOrder(token).get("id").getAsInt(), shadowOf(s).getNextStartedActivity().getIntExtra("order_id", -1));
        clickAndSettle(s, R.id.my_study);
        // My study opens the study list and finishes the success screen.
        assertEquals(StudyListActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    @Test
    public void wechatPayResultIsShownAndRemembered() {
        // No sign-in is needed, because the entry activity only reads the result carried in the
        // intent.
        Activity callback = Robolectric.buildActivity(WXPayEntryActivity.class, WeChat.payResult(0)).setup().get();
        assertEquals("支付成功", AppTests.latestToast());
        assertTrue(app.isSessionFlag());
        assertTrue(callback.isFinishing());

        // Any errCode but 0 clears the session flag; -1 shows the failure toast.
        Robolectric.buildActivity(WXPayEntryActivity.class, WeChat.payResult(-1)).setup();
        assertEquals("支付失败", AppTests.latestToast());
        assertFalse(app.isSessionFlag());

        // Setting the flag first shows that the cancel result (-2) clears it, rather than it
        // staying false from the step before.
        app.setSessionFlag(true);
        Robolectric.buildActivity(WXPayEntryActivity.class, WeChat.payResult(-2)).setup();
        assertEquals("用户取消支付", AppTests.latestToast());
        assertFalse(app.isSessionFlag());
    }

    @Test
    public void payNeedsAWayOfPayingAndWeChat() {
        String token = AppTests.signIn("13912000004");
        PayActivity a = payScreen().get();
        AppTests.waitFor(() -> text(a, R.id.order_course).length() > 0);
        // Pressing pay with no way chosen only shows a toast.
        clickAndSettle(a, R.id.pay);
        assertEquals("请您选择支付方式", AppTests.latestToast());
        // no WeChat app on this device: nothing is ordered
        clickAndSettle(a, R.id.wechat_container);
        clickAndSettle(a, R.id.pay);
        assertEquals("您还未安装微信客户端", AppTests.latestToast());
        // Null means no activity was started, so WeChat was never opened.
        assertNull(shadowOf(a).getNextStartedActivity());
        // The newest order still has payWay 0, so neither press recorded a pay way at the backend.
        assertEquals(0, lastOrder(token).get("payWay").getAsInt());
    }

    @Test
    public void summaryErrors() {
        AppTests.signIn("13912000005");
        // a class of another lesson: the backend's message is shown
        PayActivity a = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("lesson_id", "2").putExtra("class_id", "1")).setup().get();
        AppTests.waitFor(() -> "请选择班级".equals(AppTests.latestToast()));
        assertEquals("", text(a, R.id.order_course));

        // an expired login sends the user to log in again
        app.setToken("expired-token");
        PayActivity b = payScreen().get();
        // On the rejection the screen finishes and starts the login screen.
        AppTests.waitFor(b::isFinishing);
        assertEquals("登录已过期，请重新登录", AppTests.latestToast());
        assertEquals(RegisteredLoginActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    }
}
