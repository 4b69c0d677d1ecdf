package com.t20000.lvji.ui.user;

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

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stub.server.OrderApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h1200dp")
public class MyOrderTest extends AppTest {

    private long time = System.currentTimeMillis();

    /** An order of user 1's, each one older than the last. */
    private JSONObject order(String state, String title) {
        JSONObject order = OrderApi.addOrder(server, "1", "101", title, "30.00", "2");
        order.put("state", state);
        order.put("timestamp", time -= 1000);
        return order;
    }

    /** My Orders on a tab, opened as the app opens it. */
    private MyOrderActivity open(int tab) {
        MainActivity main = start(MainActivity.class);
        UIHelper.showMyOrder(main, tab);
        MyOrderActivity act = start(MyOrderActivity.class, nextStarted(main));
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

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The pay parameters of the web pay page the screen opened, with its mode. */
    private static JSONObject webPay(MyOrderActivity act, String mode) {
        Intent intent = nextStarted(act);
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        Uri url = Uri.parse(intent.getStringExtra("url"));
        assertEquals(mode, url.getQueryParameter("mode"));
        return JSON.parseObject(url.getQueryParameter("params"));
    }

    @Test
    public void eachTabShowsItsOrdersInTheirRows() {
        loginAs("1");
        order("1", "西湖");
        order("4", "灵隐寺").put("beanCount", "300");
        order("3", "雷峰塔");
        order("5", "千岛湖");
        order("6", "乌镇");
        MyOrderActivity all = open(0);
        assertEquals(5, list(all).getChildCount());
        Class<?>[] rows = {NeedPayOrderTpl.class, FinishedOrderTpl.class, CanceledOrderTpl.class,
                RefundingOrderTpl.class, RefundedOrderTpl.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], rowClass(all, i));
        }
        View row = row(all, 0);
        assertEquals("西湖", text(row, R.id.orderTitle));
        assertEquals("西湖智能导游服务", text(row, R.id.description));
        assertEquals("x2", text(row, R.id.count));
        assertEquals("60.00", text(row, R.id.totalPrice));
        assertTrue(shown(row.findViewById(R.id.priceSymbol)));
        row = row(all, 1);
        assertEquals("300金豆", text(row, R.id.totalPrice));
        assertEquals(View.GONE, row.findViewById(R.id.priceSymbol).getVisibility());

        MyOrderActivity refunds = open(4);
        assertEquals(2, list(refunds).getChildCount());
        assertEquals("千岛湖", text(row(refunds, 0), R.id.orderTitle));
        assertEquals("乌镇", text(row(refunds, 1), R.id.orderTitle));
    }
}
