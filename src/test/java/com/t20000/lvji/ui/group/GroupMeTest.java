/*
 * Robolectric tests for the personal page shown in group mode. After login, the fake server's user
 * row is edited or removed. The page first draws the stored user and then whatever the server
 * returns, so the first test waits for the server's name before checking the rest. Removing the
 * row makes the login count as expired, which logs out and closes the page.
 */
package com.t20000.lvji.ui.group;

import com.alibaba.fastjson.JSONObject;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.config.user.VipConfig;
import com.t20000.lvji.ui.common.PlainActivity;
import com.t20000.lvji.ui.single.SingleSettingActivity;
import com.t20000.lvji.ui.user.FinishUserInfoActivity;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GroupMeTest extends AppTest {

    @Test
    public void showsServerUserAndEachRowOpensItsTarget() {
        loginAs("2");
        JSONObject user = server.find("users", "id", "2");
        user.put("nickname", "阿二");
        user.put("sign", "你好");
        // The membership end is set three days ahead, so VipConfig counts the user as a member
        // with "3" days left.
        user.put("vipEndDate", LocalDate.now().plusDays(3).toString());
        GroupMeActivity act = start(GroupMeActivity.class);
        waitFor(() -> "阿二".equals(text(act, R.id.name)));
        assertEquals("你好", text(act, R.id.sign));
        // Filling in the nickname and signature raises completion to 43%, against 14% for the
        // stored user in the next test.
        assertEquals("已完成43%", text(act, R.id.finishUserInfoTip));
        assertTrue(VipConfig.create().isVip());
        assertEquals("3", VipConfig.create().getVipDays());

        // Tapping the signature leads to the profile-completion screen.
        click(act, R.id.sign);
        assertEquals(FinishUserInfoActivity.class.getName(), nextStartedClass(act));
        click(act, R.id.showOrder);
        assertEquals(com.t20000.lvji.ui.user.MyOrderActivity.class.getName(), nextStartedClass(act));
        click(act, R.id.offlineManager);
        assertEquals(PlainActivity.OfflinePackageManage.class.getName(), nextStartedClass(act));
        click(act, R.id.showSetting);
        assertEquals(SingleSettingActivity.class.getName(), nextStartedClass(act));
        click(act, R.id.showAbout);
        assertEquals(GroupAboutActivity.class.getName(), nextStartedClass(act));
        click(act, R.id.close);
        assertTrue(act.isFinishing());
    }

    @Test
    public void drawsStoredUserFirstAndClosesOnLogout() {
        loginAs("2");
        // Without the row, the page can only draw what was stored at login, which puts the phone
        // number in the name line.
        server.table("users").remove(server.find("users", "id", "2"));
        GroupMeActivity act = start(GroupMeActivity.class);
        assertEquals("13800000002", text(act, R.id.name));
        assertEquals("已完成14%", text(act, R.id.finishUserInfoTip));
        // The expired login logs out, and the logout closes the screen.
        waitFor(act::isFinishing);
    }
}
