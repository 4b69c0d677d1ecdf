/*
 * Tests the settings screen against the stub server: the rows it fills from the logged-in account,
 * the password change through a dialog, the bind-phone prompt for an account without a phone, and
 * the cache-clear and logout actions. Each test logs in and may edit the server's user record,
 * then starts the screen. Before acting, it waits for the fetched values to appear, since the rows
 * fill in asynchronously.
 */
package com.t20000.lvji.ui.single;

import android.widget.EditText;
import android.widget.TextView;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.ui.common.PlainActivity;
import com.t20000.lvji.util.AuthHelper;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SingleSettingActivityTest extends AppTest {

    @Test
    public void rowsComeFromTheAccountOnTheServer() {
        loginAs("1");
        // travelSn is set on the server just before the screen starts, and the wait shows the
        // account row takes its value from there.
        server.find("users", "id", "1").put("travelSn", "100088");
        SingleSettingActivity setting = start(SingleSettingActivity.class);
        waitFor(() -> "100088".equals(text(setting, R.id.account)));
        // The phone is masked to its first three and last four digits. 修改 on the password row
        // means a password is set.
        assertEquals("138****0001", text(setting, R.id.phone));
        assertEquals("修改", text(setting, R.id.isSetPwd));
        // The language row and the account arrow stay hidden on this screen.
        assertFalse(shown(setting.findViewById(R.id.language)));
        assertFalse(shown(setting.findViewById(R.id.accountArrow)));
        click(setting, R.id.changePhone);
        assertEquals(PlainActivity.ChangePhone.class.getName(), nextStartedClass(setting));
    }

    @Test
    public void changingThePasswordVerifiesTheCurrentOne() {
        loginAs("1");
        SingleSettingActivity setting = start(SingleSettingActivity.class);
        waitFor(() -> "修改".equals(text(setting, R.id.isSetPwd)));
        // Changing the password first asks for the current one in a dialog. A wrong value shows an
        // error inside the dialog, which stays open.
        click(setting, R.id.changePwd);
        android.app.Dialog dialog = lastDialog();
        ((EditText) dialog.findViewById(R.id.pwd)).setText("nope");
        click(dialog.findViewById(R.id.ok));
        waitFor(() -> "密码错误".equals(((TextView) dialog.findViewById(R.id.message)).getText().toString()));
        ((EditText) dialog.findViewById(R.id.pwd)).setText("123456");
        click(dialog.findViewById(R.id.ok));
        waitFor(() -> !dialog.isShowing());
        android.content.Intent next = nextStarted(setting);
        assertEquals(PlainActivity.FindPwdAuthCode.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", next.getStringExtra("phone"));
    }

    @Test
    public void withoutAPhoneThePasswordRowAsksToBindOne() {
        loginAs("2");
        // An empty phone on the server shows as unbound, and the password row then reads not set.
        server.find("users", "id", "2").put("phone", "");
        SingleSettingActivity setting = start(SingleSettingActivity.class);
        waitFor(() -> "未绑定".equals(text(setting, R.id.phone)));
        assertEquals("未设置", text(setting, R.id.isSetPwd));
        // Without a phone the password change cannot proceed. The dialog asks the user to bind
        // one, and OK opens the bind screen.
        click(setting, R.id.changePwd);
        assertTrue(lastDialog().isShowing());
        assertEquals("账号未绑定手机", ((TextView) lastDialog().findViewById(R.id.message)).getText().toString());
        click(lastDialog().findViewById(R.id.ok));
        assertEquals(PlainActivity.BindPhone.class.getName(), nextStartedClass(setting));
    }

    @Test
    public void clearCacheEmptiesTheCacheDirAndLogoutLogsOut() throws Exception {
        loginAs("1");
        // A file planted in the cache dir must be gone once OK is clicked in the confirm dialog
        // and the success toast has come.
        File cached = new File(AppContext.getInstance().getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        SingleSettingActivity setting = start(SingleSettingActivity.class);
        click(setting, R.id.clearCache);
        click(lastDialog().findViewById(R.id.ok));
        waitFor(() -> "缓存已清除".equals(lastToast()));
        assertFalse(cached.exists());

        // Logout also goes through a confirm dialog. OK clears the login at once and finishes the
        // screen.
        click(setting, R.id.logout);
        click(lastDialog().findViewById(R.id.ok));
        assertFalse(AuthHelper.getInstance().isLogin());
        assertTrue(setting.isFinishing());
    }
}
