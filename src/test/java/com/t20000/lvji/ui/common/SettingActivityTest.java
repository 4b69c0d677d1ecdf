/*
 * Robolectric tests for the settings screen. One test walks through the logout confirmation:
 * cancelling keeps AuthHelper's login, and confirming clears it, finishes the screen and resets
 * the user name on a MainActivity started beforehand. The other test runs without a login, checks
 * that the logout row is hidden and that each row starts its own screen.
 */
package com.t20000.lvji.ui.common;

import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.ui.MainActivity;
import com.t20000.lvji.ui.group.GroupAboutActivity;
import com.t20000.lvji.ui.single.SingleSettingActivity;
import com.t20000.lvji.ui.user.GroupLoginActivity;
import com.t20000.lvji.util.AuthHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingActivityTest extends AppTest {

    @Test
    public void logoutAsksThenLogsOutEverywhere() {
        loginAs("1");
        // Main is started before settings so the test can see the logout reflected in its
        // user-name line afterwards.
        MainActivity main = start(MainActivity.class);
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.logout);
        // Cancelling first shows that the dialog only closes and the user stays logged in.
        click(lastDialog().findViewById(R.id.cancel));
        assertFalse(lastDialog().isShowing());
        assertTrue(AuthHelper.getInstance().isLogin());
        click(setting, R.id.logout);
        // The second tap opens a new dialog, so its message is read from that one before it is
        // confirmed.
        assertEquals("您是否确定要退出当前账号？", ((android.widget.TextView) lastDialog().findViewById(R.id.message)).getText().toString());
        click(lastDialog().findViewById(R.id.ok));
        assertFalse(AuthHelper.getInstance().isLogin());
        assertTrue(setting.isFinishing());
        assertEquals("点击登录/注册", text(main, R.id.userName));
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingActivity setting = start(SettingActivity.class);
        assertFalse(shown(setting.findViewById(R.id.logout)));
        click(setting, R.id.accountInfo);
        assertEquals(SingleSettingActivity.class.getName(), nextStartedClass(setting));
        click(setting, R.id.about);
        assertEquals(GroupAboutActivity.class.getName(), nextStartedClass(setting));
        click(setting, R.id.noticeSet);
        assertEquals(PlainActivity.NoticeSet.class.getName(), nextStartedClass(setting));
        click(setting, R.id.commonSet);
        assertEquals(PlainActivity.CommonSet.class.getName(), nextStartedClass(setting));
        // With no login in this test, the black-list row starts the login screen.
        click(setting, R.id.blackList);
        assertEquals(GroupLoginActivity.class.getName(), nextStartedClass(setting));
    }
}
