/*
 * Checks the order list and order detail screens against the stub server. Each test signs in its
 * own phone number. order makes an unpaid order by calling the sign-up endpoint directly and reads
 * it back from the order list, so the screens are compared with what the server returned.
 * Activities are built with Robolectric.buildActivity and setup, which runs them to the resumed
 * state, and waits cover their asynchronous loads.
 */
package com.pellador.training.pay;

import static com.pellador.training.AppTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellador.stubs.server.ApiServer;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.OrderDetailActivity;
import com.pellador.training.mvp.view.activity.OrderListActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My orders, an order's detail, and deleting an unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void setUp() {
        AppTests.server();
    }

    /** Signs up for lesson 2 (1280 yuan) at the backend; the order stays unpaid. Returns it. */
    private static JsonObject order(String token) {
        // Lesson 2 in classroom 3 gives the course, class and 1280 price asserted in the tests.
        AppTests.call("POST", "api/student/first/pay", "token=" + token + "&lesson_id=2&classroom_id=3");
        // The first order in the list is taken as the new one; each test uses a fresh user, so
        // that order is the only one.
        return orders(token).get(0).getAsJsonObject();
    }

    private static JsonArray orders(String token) {
        return AppTests.call("POST", "api/order/list", "token=" + token).getAsJsonArray("data");
    }

    private static Activity detail(int orderId) {
        Activity a = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("order_id", orderId)).setup().get();
        // An empty order number means the detail has not loaded yet.
        AppTests.waitFor(() -> text(a, R.id.order_no).length() > 0);
        return a;
    }

    @Test
    public void myOrdersOpenTheirDetail() {
        JsonObject order = order(AppTests.signIn("13912000101"));
        Activity a = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_order_list);
        AppTests.waitFor(() -> list.getAdapter() != null);
        // The list is measured and laid out by hand at 1080x1920, so rows are bound and
        // getChildAt(0) returns the first one.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals(order.get("orderNo").getAsString(), text(row, R.id.order_num));
        assertEquals("育婴员（中级）精品班", text(row, R.id.course_title));
        assertEquals("精品一班", text(row, R.id.class_name));
        assertEquals("待支付", text(row, R.id.order_status));
        // The list shows the price with a currency sign and one decimal, for example 1280 becomes
        // "¥ 1280.0".
        assertEquals("¥ 1280.0", text(row, R.id.order_price));
        row.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.get("id").getAsInt(), detail.getIntExtra("order_id", -1));
    }

    @Test
    public void noOrdersAndExpiredLogin() {
        AppTests.signIn("13912000102");
        Activity a = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        LoadLayout state = a.findViewById(R.id.ll_order_list);
        AppTests.waitFor(() -> state.getLayoutState() == 4);
        assertEquals("暂无订单", text(state.getNoDataView(), R.id.null_data_view_text));

        PelladorApplication.getInstance().setToken("expired-token");
        Activity b = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // After the server refuses the token, the list must close itself, toast the expired-login
        // message and start the login screen.
        AppTests.waitFor(b::isFinishing);
        assertEquals("登录已过期，请重新登录", AppTests.latestToast());
        assertEquals(RegisteredLoginActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidOrderShownAndDeleted() {
        String token = AppTests.signIn("13912000103");
        JsonObject order = order(token);
        Activity a = detail(order.get("id").getAsInt());
        assertEquals(order.get("orderNo").getAsString(), text(a, R.id.order_no));
        assertEquals("待支付", text(a, R.id.order_status));
        assertEquals("育婴员（中级）精品班", text(a, R.id.course_name));
        assertEquals("精品一班", text(a, R.id.class_name));
        // An order with no payment yet shows its pay type as not chosen.
        assertEquals("未选择", text(a, R.id.pay_type));
        // The detail shows the price without the currency sign.
        assertEquals("1280.0", text(a, R.id.price));
        assertEquals(View.VISIBLE, a.findViewById(R.id.delete_order).getVisibility());

        // Deleting closes the detail, and afterwards the server's list for this user must be
        // empty.
        a.findViewById(R.id.delete_order).performClick();
        AppTests.waitFor(a::isFinishing);
        assertEquals("删除订单成功", AppTests.latestToast());
        assertEquals(0, orders(token).size());
    }

    @Test
    public void paidOrderCannotBeDeleted() {
        JsonObject order = order(AppTests.signIn("13912000104"));
        // setOrderPaid reports whether the order number was found; a paid order must hide the
        // delete button.
        assertTrue(ApiServer.setOrderPaid(order.get("orderNo").getAsString()));
        Activity a = detail(order.get("id").getAsInt());
        assertEquals("已支付", text(a, R.id.order_status));
        assertEquals(View.GONE, a.findViewById(R.id.delete_order).getVisibility());
    }
}
