/*
 * Checks the personal-center screen against stub server data: the user's profile line, VIP state,
 * order badges, and the screen each row starts. The first test seeds a VIP end date and orders
 * before logging in and starting the screen, so everything it shows comes from that data. The
 * second test runs with no login.
 */
package com.t20000.lvji.ui.single;

import android.content.Intent;

import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.ui.common.AuthActivateActivity;
import com.t20000.lvji.ui.common.BrowserActivity;
import com.t20000.lvji.ui.common.PlainActivity;
import com.t20000.lvji.ui.user.FinishUserInfoActivity;
import com.t20000.lvji.ui.user.GroupLoginActivity;

import org.junit.Test;

import java.time.LocalDate;

import stub.server.OrderApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SingleMeTest extends AppTest {

    @Test
    public void showsUserVipAndOrderBadgesAndEachRowOpensItsTarget() {
        // An end date five days ahead puts the VIP in its active, red state with a five-day
        // countdown.
        server.find("users", "id", "1").put("vipEndDate", LocalDate.now().plusDays(5).toString());
        // Clearing first means the badges count only the three orders added. The two in state 1
        // count as awaiting payment, and the one in state 3 lights neither badge.
        server.table("orders").clear();
        for (String state : new String[]{"1", "1", "3"}) {
            OrderApi.addOrder(server, "1", "1", "西湖", "30.00", "1").put("state", state);
        }
        loginAs("1");
        SingleMeActivity act = start(SingleMeActivity.class);
        assertEquals("小旅", text(act, R.id.userName));
        assertEquals("完善个人资料(6/7)", text(act, R.id.finishUserInfoTip));
        assertTrue(shown(act.vipRedSymbol) && !shown(act.vipDarkSymbol));
        assertEquals("会员还有5天到期", text(act, R.id.vipTip));
        assertTrue(shown(act.showVipPlan));
        // The badges fill in after a fetch, so the test waits before reading the count.
        waitFor(() -> shown(act.needPayRedDot));
        assertEquals("2", text(act, R.id.needPayRedDot));
        assertFalse(shown(act.needActiveRedDot));

        // rows and targets are parallel arrays: the click on rows[i] must start targets[i].
        int[] rows = {R.id.showUserInfo, R.id.showVipPlan, R.id.showOrder, R.id.showMyActive,
                R.id.showAppIntro, R.id.customerService};
        Class<?>[] targets = {FinishUserInfoActivity.class, PlainActivity.VipPlan.class, com.t20000.lvji.ui.user.MyOrderActivity.class,
                AuthActivateActivity.class, BrowserActivity.class, PlainActivity.CustomerService.class};
        for (int i = 0; i < rows.length; i++) {
            click(act, rows[i]);
            assertEquals(targets[i].getName(), nextStartedClass(act));
        }
        // The awaiting-activation entry opens the orders screen on tab 2.
        click(act, R.id.orderNeedAuth);
        assertEquals(2, nextStarted(act).getIntExtra("tab", 0));
        click(act, R.id.showExpCompleteApp);
        assertEquals(Intent.ACTION_VIEW, nextStarted(act).getAction());
    }

    @Test
    public void loggedOutShowsLoginPromptAndOrdersAskForLogin() {
        SingleMeActivity act = start(SingleMeActivity.class);
        assertEquals("点击登录/注册", text(act, R.id.userName));
        // Logged out, neither the profile tip nor any VIP mark shows, and an order row leads to
        // login instead.
        assertFalse(shown(act.finishUserInfoTipLayout) || shown(act.vipRedSymbol) || shown(act.vipDarkSymbol));
        click(act, R.id.orderRefunded);
        assertEquals(GroupLoginActivity.class.getName(), nextStartedClass(act));
    }
}
