/*
 * Checks the area account screen for seeded user 1. It shows the name, the profile-completion
 * count, a masked phone and a password-change label, and each row opens its screen. Clear cache,
 * after its dialog is confirmed, deletes files in the cache directory. Logout, after its dialog is
 * confirmed, logs out and finishes the screen.
 */
package com.t20000.lvji.ui.area;

import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.ui.common.BrowserActivity;
import com.t20000.lvji.ui.common.PlainActivity;
import com.t20000.lvji.ui.group.GroupAboutActivity;
import com.t20000.lvji.ui.user.FinishUserInfoActivity;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.widget.VerifyPwdDialog;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AreaMeTest extends AppTest {

    @Test
    public void showsAccountAndEachRowOpensItsTarget() {
        loginAs("1");
        AreaMeActivity act = start(AreaMeActivity.class);
        assertEquals("小旅", text(act, R.id.userName));
        assertEquals("完善个人资料(6/7)", text(act, R.id.finishUserInfoTip));
        // Only the middle four digits of the phone are masked.
        assertEquals("138****0001", text(act, R.id.phone));
        assertEquals("修改", text(act, R.id.isSetPwd));

        // Parallel arrays: the row at each index must open the class at the same index.
        int[] rows = {R.id.showUserInfo, R.id.changePhone, R.id.feedBack, R.id.about, R.id.showAppIntro};
        Class<?>[] targets = {FinishUserInfoActivity.class, PlainActivity.ChangePhone.class,
                PlainActivity.Feedback.class, GroupAboutActivity.class, BrowserActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(act, rows[i]);
            assertEquals(targets[i].getName(), nextStartedClass(act));
        }
        // The password change asks for the current password in a dialog first, rather than opening
        // a screen.
        click(act, R.id.changePwd);
        assertTrue(lastDialog() instanceof VerifyPwdDialog);
    }

    @Test
    public void clearCacheEmptiesTheCacheAndLogoutLogsOut() throws Exception {
        loginAs("1");
        AreaMeActivity act = start(AreaMeActivity.class);
        // A file placed in the cache directory so that clearing can be observed.
        File cached = new File(act.getCacheDir(), "page.html");
        assertTrue(cached.createNewFile());
        click(act, R.id.clearCache);
        click(lastDialog().findViewById(R.id.ok));
        // The clearing finishes asynchronously; the toast marks its end.
        waitFor(() -> "缓存已清除".equals(lastToast()));
        assertFalse(cached.exists());

        click(act, R.id.logout);
        // The logout only happens after its dialog is confirmed.
        click(lastDialog().findViewById(R.id.ok));
        assertFalse(AuthHelper.getInstance().isLogin());
        assertTrue(act.isFinishing());
    }
}
