/*
 * Checks the My Orders screen against orders seeded on the stub server. It covers which row
 * template each order state gets on each tab, the pay countdown, web payment, cancelling with a
 * reason, deleting, buying again, and the detail and map screens that rows open. order() stamps
 * each order 1 s older than the one before, so seeding order matches newest-first order. open()
 * goes through MainActivity and UIHelper.showMyOrder as the app does. Pay flows are read back from
 * the BrowserActivity intent and from the page the stub server renders for its URL.
 */
package com.t20000.lvji.ui.user;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.ui.MainActivity;
import com.t20000.lvji.ui.common.BrowserActivity;
import com.t20000.lvji.ui.common.PlainActivity;
import com.t20000.lvji.ui.user.tpl.CanceledOrderTpl;
import com.t20000.lvji.ui.user.tpl.FinishedOrderTpl;
import com.t20000.lvji.ui.user.tpl.NeedPayOrderTpl;
import com.t20000.lvji.ui.user.tpl.RefundedOrderTpl;
import com.t20000.lvji.ui.user.tpl.RefundingOrderTpl;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.CancelOrderReasonsDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stub.server.OrderApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 1200dp height qualifier makes the screen tall, so the ListView lays out every seeded row and
 * getChildAt reaches them all.
 */
@Config(qualifiers = "h1200dp")
public class MyOrderTest extends AppTest {

    /**
     * The user the seeded orders belong to. A test can change it before seeding.
     */
    private String user = "1";
    private String payPage;
    /**
     * The starting timestamp. order() takes 1000 ms off it for each order, so an order seeded
     * later is always older.
     */
    private long time = System.currentTimeMillis();

    /** An order of the user's, each one older than the last. */
    private JSONObject order(String state, String title) {
        // Every order here is for scenic 1 at 30.00 with a count of 2. The rows show these as x2
        // and 60.00.
        JSONObject order = OrderApi.addOrder(server, user, "1", title, "30.00", "2");
        order.put("state", state);
        order.put("timestamp", time -= 1000);
        return order;
    }

    /** My Orders on a tab, opened as the app opens it. */
    private MyOrderActivity open(int tab) {
        MainActivity main = start(MainActivity.class);
        UIHelper.showMyOrder(main, tab);
        MyOrderActivity act = start(MyOrderActivity.class, nextStarted(main));
        // Waits only until the first row appears, not until all rows are there.
        waitFor(() -> list(act).getChildCount() > 0);
        return act;
    }

    private static ListView list(MyOrderActivity act) {
        return act.findViewById(R.id.listView);
    }

    private static View row(MyOrderActivity act, int index) {
        return list(act).getChildAt(index);
    }

    private static Class<?> rowClass(MyOrderActivity act, int index) {
        return row(act, index).getTag().getClass();
    }

    /**
     * The pay parameters of the web pay page the screen opened, in its mode; the page (shown
     * here as text) answers unpaid.
     */
    private JSONObject webPay(MyOrderActivity act, String mode) {
        Intent intent = nextStarted(act);
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        Uri url = Uri.parse(intent.getStringExtra("url"));
        // The mode is rePay for an unpaid order's pay button and pay for buying again, as the
        // tests below assert.
        assertEquals(mode, url.getQueryParameter("mode"));
        // Fetches the page from the stub server so the tests can check its text. The page must
        // report the order as unpaid.
        payPage = read(url.toString());
        assertTrue(payPage.contains("订单未支付"));
        return JSON.parseObject(url.getQueryParameter("params"));
    }

    /**
     * Reads a URL fully as UTF-8. An I/O failure fails the test as an AssertionError.
     */
    static String read(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void eachTabShowsItsOrdersInTheirRows() {
        loginAs("1");
        order("1", "西湖");
        // beanCount marks an order paid in beans. Its row below shows the bean count instead of a
        // money price.
        order("4", "灵隐寺").put("beanCount", "300");
        order("3", "雷峰塔");
        order("5", "千岛湖");
        order("6", "乌镇");
        OrderApi.addOrder(server, user, "", "年度VIP", "98.00", "1"); // stays for the cashier desk, not listed
        MyOrderActivity all = open(0);
        assertEquals(5, list(all).getChildCount());
        // States 1, 4, 3, 5 and 6 map, in that order, to the need-pay, finished, canceled,
        // refunding and refunded templates. Each row's tag object identifies its template.
        Class<?>[] rows = {NeedPayOrderTpl.class, FinishedOrderTpl.class, CanceledOrderTpl.class,
                RefundingOrderTpl.class, RefundedOrderTpl.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], rowClass(all, i));
        }
        View row = row(all, 0);
        assertEquals("西湖", text(row, R.id.orderTitle));
        assertEquals("西湖智能导游服务", text(row, R.id.description));
        assertEquals("x2", text(row, R.id.count));
        // The total is the unit price times the count: 30.00 × 2 = 60.00.
        assertEquals("60.00", text(row, R.id.totalPrice));
        assertTrue(shown(row.findViewById(R.id.priceSymbol)));
        row = row(all, 1);
        // A bean-paid total shows as 300金豆, and the currency symbol is hidden with GONE.
        assertEquals("300金豆", text(row, R.id.totalPrice));
        assertEquals(View.GONE, row.findViewById(R.id.priceSymbol).getVisibility());

        MyOrderActivity refunds = open(4);
        // Tab 4 lists only the state 5 and 6 orders, in seeding order.
        assertEquals(2, list(refunds).getChildCount());
        assertEquals("千岛湖", text(row(refunds, 0), R.id.orderTitle));
        assertEquals("乌镇", text(row(refunds, 1), R.id.orderTitle));
    }

    @Test
    public void needPayRowCountsDownPaysAndCancels() {
        loginAs("1");
        JSONObject order = order("1", "西湖");
        // The order is 20 minutes old. With the 30-minute pay window used in
        // needPayRowAtZeroLeavesItsTab, about 10 minutes remain. The regex accepts 09分50 to 10分00
        // to allow for the time spent opening the screen.
        order.put("timestamp", System.currentTimeMillis() - 20 * 60 * 1000);
        JSONObject other = order("1", "灵隐寺");
        // This order is 25 minutes old. It is used for the refused cancel at the end of the test.
        other.put("timestamp", System.currentTimeMillis() - 25 * 60 * 1000);
        MyOrderActivity act = open(0);
        assertTrue(text(row(act, 0), R.id.countDown).matches("(09分5\\d|10分00)秒"));

        click(row(act, 0).findViewById(R.id.payNow));
        waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        // Paying an unpaid order opens the web pay page in rePay mode, carrying the order's id,
        // its total and the user's name.
        JSONObject pay = webPay(act, "rePay");
        assertEquals(order.getString("id"), pay.getString("id"));
        assertEquals("60.00", pay.getString("totalPrice"));
        assertEquals("小旅", pay.getString("userName"));
        // The rendered page joins the title, the count and the total.
        assertTrue(payPage.contains("西湖 x2 ¥60.00"));

        click(row(act, 0).findViewById(R.id.cancelOrder));
        waitFor(() -> lastDialog() instanceof CancelOrderReasonsDialog);
        Dialog reasons = lastDialog();
        RadioGroup choices = reasons.findViewById(R.id.choices);
        assertEquals(8, choices.getChildCount()); // a divider, then a reason, for each
        assertEquals("不想买了", ((TextView) choices.getChildAt(1)).getText().toString());
        click(choices.getChildAt(1));
        // Choosing the first reason cancels at once: the server sets state 3 and cancelReasonId 1,
        // and the row switches to the canceled template in place.
        waitFor(() -> rowClass(act, 0) == CanceledOrderTpl.class);
        assertEquals("3", order.getString("state"));
        assertEquals("1", order.getString("cancelReasonId"));
        assertEquals("订单已取消", lastToast());

        // A cancel the server refuses shows its message, and the row stays.
        other.put("state", "4");
        click(row(act, 1).findViewById(R.id.cancelOrder));
        // Waits for a new dialog object, because the first dialog may still be the last one shown.
        waitFor(() -> lastDialog() != reasons && lastDialog() instanceof CancelOrderReasonsDialog);
        click(((RadioGroup) lastDialog().findViewById(R.id.choices)).getChildAt(1));
        waitFor(() -> "订单当前状态不能取消".equals(lastToast()));
        assertEquals(NeedPayOrderTpl.class, rowClass(act, 1));
    }

    @Test
    public void cancelledRowDeletesAfterAskingAndBuysAgain() {
        loginAs("1");
        JSONObject order = order("3", "西湖");
        order("7", "灵隐寺");
        MyOrderActivity act = open(0);
        // State 7 also gets the canceled template.
        assertEquals(CanceledOrderTpl.class, rowClass(act, 1));
        click(row(act, 0).findViewById(R.id.reBuy));
        // Buying again opens the pay page in pay mode for the order's scenic, not for the old
        // order.
        assertEquals("1", webPay(act, "pay").getString("scenicId"));

        click(row(act, 0).findViewById(R.id.delete));
        // Delete asks first. Only ok removes the order from the server's orders table and from the
        // list.
        assertEquals("删除之后将无法恢复，确定删除订单？", ((TextView) lastDialog().findViewById(R.id.message)).getText().toString());
        click(lastDialog().findViewById(R.id.ok));
        waitFor(() -> list(act).getChildCount() == 1);
        assertNull(server.find("orders", "id", order.getString("id")));
        assertEquals("订单已删除", lastToast());
        assertEquals("灵隐寺", text(row(act, 0), R.id.orderTitle));
    }

    @Test
    public void finishedAndRefundRowsBuyAgainAndOpenTheirScreens() {
        user = "2"; // a phone but no nickname stored
        loginAs(user);
        JSONObject finished = order("4", "西湖");
        order("5", "灵隐寺");
        JSONObject refunded = order("6", "乌镇");
        MyOrderActivity act = open(0);
        click(row(act, 0).findViewById(R.id.reBuy));
        JSONObject pay = webPay(act, "pay");
        assertEquals("1", pay.getString("scenicId"));
        assertEquals("13800000002", pay.getString("phone"));
        // With no nickname stored, userName is sent empty rather than falling back to the phone
        // number.
        assertEquals("", pay.getString("userName"));
        assertEquals("2", pay.getString("userId"));
        // Buying again is for one item at the unit price, so the page shows ¥30.00 with no count.
        assertTrue(payPage.contains("西湖 ¥30.00"));
        click(row(act, 1).findViewById(R.id.reBuy));
        assertEquals("2", webPay(act, "pay").getString("userId"));
        click(row(act, 2).findViewById(R.id.reBuy));
        assertEquals("2", webPay(act, "pay").getString("userId"));

        // Refunded and refunding rows both open RefundDetail, and the intent carries the order id.
        click(row(act, 2).findViewById(R.id.refundDetail));
        Intent intent = nextStarted(act);
        assertEquals(PlainActivity.RefundDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals(refunded.getString("id"), intent.getStringExtra("orderId"));
        click(row(act, 1).findViewById(R.id.refundDetail));
        assertEquals(PlainActivity.RefundDetail.class.getName(), nextStartedClass(act));
        // Tapping the row body opens OrderDetail for that order.
        click(row(act, 0));
        intent = nextStarted(act);
        assertEquals(PlainActivity.OrderDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals(finished.getString("id"), intent.getStringExtra("orderId"));
        // Row 1, the refunding one, is tapped on its avatar and the others on their title. Each
        // tap opens the scenic map for scenic 1.
        for (int i = 0; i < 3; i++) {
            click(row(act, i).findViewById(i == 1 ? R.id.avatar : R.id.orderTitle));
            intent = nextStarted(act);
            assertEquals(com.t20000.lvji.ui.scenic.ScenicMapActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("1", intent.getStringExtra("scenicId"));
        }
    }

    @Test
    public void needPayRowAtZeroLeavesItsTab() throws InterruptedException {
        loginAs("1");
        order("4", "灵隐寺");
        open(3); // warms the screens up, so that the next opens within the pay time left
        // The order's timestamp is 30 minutes minus 8 s in the past, so about 8 s of the pay
        // window remain.
        order("1", "西湖").put("timestamp", System.currentTimeMillis() - 30 * 60 * 1000 + 8000);
        MyOrderActivity act = open(1);
        assertEquals(NeedPayOrderTpl.class, rowClass(act, 0));
        long end = System.currentTimeMillis() + 20000;
        // Each pass advances the main looper by 1 s and sleeps 200 ms of real time. The loop ends
        // once the row has left the tab or 20 s of real time have passed.
        while (list(act).getChildCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(200);
        }
        assertEquals(0, list(act).getChildCount());
    }
}
