/*
 * Checks the drawer's profile-completion prompt and order badges for seeded user 1. The prompt
 * counts filled fields out of seven and hides when all seven are filled or on logout. Login events
 * make it count again. The badges take counts from the server's user info: a later
 * RefreshUserInfoEvent changes them, and logging out hides them.
 */
package com.t20000.lvji.ui;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.bean.UserInfo;
import com.t20000.lvji.event.LoginEvent;
import com.t20000.lvji.event.user.RefreshUserInfoEvent;
import com.t20000.lvji.event.user.RequestUserInfoEvent;
import com.t20000.lvji.ui.common.PlainActivity;
import com.t20000.lvji.ui.user.FinishUserInfoActivity;
import com.t20000.lvji.ui.user.GroupLoginActivity;

import org.junit.Test;

import stub.server.OrderApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DrawerTest extends AppTest {

    @Test
    public void completeInfoPromptCountsStoredFieldsAndHides() {
        loginAs("1");
        MainActivity main = start(MainActivity.class);
        // The seeded user has six of the seven fields filled.
        assertEquals("完善个人资料(6/7)", text(main, R.id.completeInfo));
        click(main, R.id.completeInfo);
        assertEquals(FinishUserInfoActivity.class.getName(), nextStartedClass(main));
        // Logging out hides the prompt on the screen that is already open.
        AppContext.getInstance().afterLogout();
        assertFalse(shown(main.findViewById(R.id.completeInfo)));

        // Logging in again recounts: all seven filled keeps it hidden.
        server.find("users", "id", "1").put("picName", "a.png");
        loginAs("1");
        // The login event is what makes the open screen count again.
        LoginEvent.send();
        assertFalse(shown(main.findViewById(R.id.completeInfo)));
        // Removing the field again drops the count below seven and brings the prompt back.
        server.find("users", "id", "1").remove("picName");
        loginAs("1");
        LoginEvent.send();
        assertTrue(shown(main.findViewById(R.id.completeInfo)));
    }

    @Test
    public void orderBadgesFollowUserInfoAndShortcutsOpenTheirTab() {
        // Emptied first so only the orders added below are counted.
        server.table("orders").clear();
        // Three orders in state 1 and one in state 2 produce the badge counts 3 and 1 checked
        // below.
        for (String state : new String[]{"1", "1", "1", "2"}) {
            OrderApi.addOrder(server, "1", "1", "西湖", "30.00", "1").put("state", state);
        }
        OrderApi.addOrder(server, "1", "", "年度VIP", "98.00", "1"); // a VIP order is not a guide order
        loginAs("1");
        MainActivity main = start(MainActivity.class);
        // The holder listens once attached; under Robolectric the first reply may come before.
        RequestUserInfoEvent.send();
        waitFor(() -> shown(main.findViewById(R.id.needPayRedDot)));
        assertEquals("3", text(main, R.id.needPayRedDot));
        assertEquals("1", text(main, R.id.needActiveRedDot));
        click(main, R.id.orderNeedPay);
        assertEquals(com.t20000.lvji.ui.user.MyOrderActivity.class.getName(), nextStartedClass(main));
        click(main, R.id.orderRefunded);
        // Refunded maps to tab 4; the default 0 is what a missing extra would give.
        assertEquals(4, nextStarted(main).getIntExtra("tab", 0));

        // "0" hides a badge; an empty count leaves it as it was.
        UserInfo info = new UserInfo();
        // A content with only waitPayCount set, so every other count stays empty.
        info.setContent(new UserInfo.Content());
        info.getContent().setWaitPayCount("0");
        RefreshUserInfoEvent.send(info);
        assertFalse(shown(main.findViewById(R.id.needPayRedDot)));
        assertTrue(shown(main.findViewById(R.id.needActiveRedDot)));

        // Logging out hides the badges, and order shortcuts then lead to login.
        AppContext.getInstance().afterLogout();
        assertFalse(shown(main.findViewById(R.id.needActiveRedDot)));
        click(main, R.id.orderNeedAuth);
        assertEquals(GroupLoginActivity.class.getName(), nextStartedClass(main));
    }
}
