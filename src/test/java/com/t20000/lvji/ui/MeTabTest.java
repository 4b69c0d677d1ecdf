/*
 * Checks the Me tab logged out, logged in as a VIP, and with a login the server no longer knows.
 * Logged out, the name row and rights row lead to login while offline management opens directly.
 * As a VIP, the tab shows days left, the plan entry and a one-time experience offer. An expired
 * login gives exactly one toast, logs out and opens the login screen once.
 */
package com.t20000.lvji.ui;

import android.view.View;
import android.widget.ViewSwitcher;

import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.ui.common.PlainActivity;
import com.t20000.lvji.ui.user.GroupLoginActivity;
import com.t20000.lvji.util.AuthHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MeTabTest extends AppTest {

    @Test
    public void loggedOutShowsLoginPromptAndRowsAskForLogin() {
        MainActivity main = start(MainActivity.class);
        assertEquals("点击登录/注册", text(main, R.id.userName));
        // Logged out, the VIP switcher is invisible rather than shown.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.vipStateSwitcher).getVisibility());
        assertEquals("就是这么任性！", text(main, R.id.vipTip));
        assertFalse(shown(main.findViewById(R.id.completeUserInfo)));
        assertFalse(shown(main.findViewById(R.id.showExperienceVip)));

        click(main, R.id.userName);
        assertEquals(GroupLoginActivity.class.getName(), nextStartedClass(main));
        click(main, R.id.showMyRights);
        assertEquals(GroupLoginActivity.class.getName(), nextStartedClass(main));
        click(main, R.id.showOfflineManager);
        assertEquals(PlainActivity.OfflinePackageManage.class.getName(), nextStartedClass(main));
    }

    @Test
    public void loggedInVipShowsUserVipStateAndExperienceOffer() {
        // An end date ten days from today gives the ten-day tip checked below.
        server.find("users", "id", "1").put("vipEndDate", LocalDate.now().plusDays(10).toString());
        loginAs("1");
        MainActivity main = start(MainActivity.class);
        assertEquals("小旅", text(main, R.id.userName));
        assertEquals("完善个人资料(6/7)", text(main, R.id.completeUserInfo));

        // The experience offer's red dot shows only after the server's reply, hence the wait.
        waitFor(() -> shown(main.findViewById(R.id.showExperienceVip)));
        // Child 0 of the switcher is the state shown for a VIP.
        assertEquals(0, ((ViewSwitcher) main.findViewById(R.id.vipStateSwitcher)).getDisplayedChild());
        assertEquals("会员还有10天到期", text(main, R.id.vipTip));
        assertTrue(shown(main.findViewById(R.id.showVipPlan)));
        assertTrue(shown(main.findViewById(R.id.experienceVipRedDot)));
        // The experience offer is made once, and its ok opens the experience screen.
        click(lastDialog().findViewById(R.id.ok));
        assertEquals(PlainActivity.ExperienceVip.class.getName(), nextStartedClass(main));

        click(main, R.id.showVipPlan);
        assertEquals(PlainActivity.VipPlan.class.getName(), nextStartedClass(main));
        // Logged in, the name row opens profile editing instead of login.
        click(main, R.id.userName);
        assertEquals(com.t20000.lvji.ui.user.FinishUserInfoActivity.class.getName(), nextStartedClass(main));
        click(main, R.id.showSetting);
        assertEquals(com.t20000.lvji.ui.common.SettingActivity.class.getName(), nextStartedClass(main));
        click(main, R.id.share);
        assertEquals("android.intent.action.CHOOSER", nextStarted(main).getAction());
    }

    @Test
    public void expiredLoginIsReportedOnceAndLogsOut() throws InterruptedException {
        loginAs("1");
        // Emptying users after login leaves the stored login unknown to the server, so the tab's
        // calls fail as expired.
        server.table("users").clear();
        MainActivity main = start(MainActivity.class);
        waitFor(() -> "点击登录/注册".equals(text(main, R.id.userName)));
        Thread.sleep(300); // the tab's other calls get their 401 too
        // An always-true condition idles the main looper just once, running what the late replies
        // posted.
        waitFor(() -> true);
        assertEquals("登录已失效，请重新登录", lastToast());
        assertFalse(AuthHelper.getInstance().isLogin());
        // Several calls fail, yet only one toast is shown.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(GroupLoginActivity.class.getName(), nextStartedClass(main));
        // Exactly one screen was started: after the login screen, the queue is empty.
        assertNull(nextStartedClass(main));
    }
}
