/*
 * Checks that the drawer's sign-in row stays hidden when logged out and shows for a user already
 * signed in today. It also checks that the common-functions panel's expanded state is saved
 * through CommonFunctionDrawerConfig and read by a later main screen. Finally it checks that each
 * entry opens its screen, or the login screen while logged out.
 */
package com.t20000.lvji.ui;

import android.content.Intent;
import android.view.View;

import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.config.common.CommonFunctionDrawerConfig;
import com.t20000.lvji.ui.common.BrowserActivity;
import com.t20000.lvji.ui.common.PlainActivity;
import com.t20000.lvji.ui.user.GroupLoginActivity;
import com.t20000.lvji.ui.user.peas.EarnGoldenPeaActivity;
import com.t20000.lvji.ui.user.peas.MyGoldenPeasActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The drawer's sign-in tip and common functions.
 */
public class CommonFunctionDrawerTest extends AppTest {

    @Test
    public void signInTipFollowsLoginAndOpensEarn() {
        // Built before any login, so the sign-in row must be hidden here.
        MainActivity out = start(MainActivity.class);
        assertFalse(shown(out.findViewById(R.id.rootLayout)));

        loginAs("1");
        // Marks user 1 as signed in today, which selects the already-signed-in tip text.
        server.find("users", "id", "1").put("lastSignInDate", java.time.LocalDate.now().toString());
        // A second main screen, because the first one was set up logged out.
        MainActivity main = start(MainActivity.class);
        waitFor(() -> shown(main.findViewById(R.id.rootLayout)));
        assertEquals("今日您已签到，明日签到 +5 金豆噢！", text(main, R.id.signInInfoTip));
        click(main, R.id.rootLayout);
        assertEquals(EarnGoldenPeaActivity.class.getName(), nextStartedClass(main));
    }

    @Test
    public void commonFunctionsToggleKeepTheirStateAndOpenTheirTargets() {
        MainActivity main = start(MainActivity.class);
        View functions = main.findViewById(R.id.commonFunctions);
        assertFalse(shown(functions));
        assertEquals("更多", text(main, R.id.commonFunctionsState));
        click(main, R.id.showCommonFunction);
        assertTrue(shown(functions));
        assertEquals("收起", text(main, R.id.commonFunctionsState));
        // The toggle writes its state to the config, not only to the view.
        assertTrue(CommonFunctionDrawerConfig.create().isExpand());
        // A new main screen reads the saved state and opens expanded. Collapsing it there saves
        // false.
        MainActivity again = start(MainActivity.class);
        assertTrue(shown(again.findViewById(R.id.commonFunctions)));
        click(again, R.id.showCommonFunction);
        assertFalse(shown(again.findViewById(R.id.commonFunctions)));
        assertFalse(CommonFunctionDrawerConfig.create().isExpand());

        // Still logged out, so this entry leads to the login screen.
        click(main, R.id.myCollectLayout);
        assertEquals(GroupLoginActivity.class.getName(), nextStartedClass(main));
        loginAs("1");
        // Parallel arrays: the entry at each index must open the class at the same index.
        int[] entries = {R.id.offlineLayout, R.id.myCollectLayout, R.id.myGoldenPeasLayout, R.id.myPredictionLayout,
                R.id.feedBackLayout, R.id.useHelpLayout};
        Class<?>[] targets = {PlainActivity.OfflinePackageManage.class, PlainActivity.MyCollect.class,
                MyGoldenPeasActivity.class, PlainActivity.MyPrediction.class, PlainActivity.Feedback.class,
                BrowserActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            assertEquals(targets[i].getName(), nextStartedClass(main));
        }
        // These two open system actions, dial and share chooser, so only their intent actions are
        // compared.
        click(main, R.id.contactServiceLayout);
        assertEquals(Intent.ACTION_DIAL, nextStarted(main).getAction());
        click(main, R.id.inviteFriendLayout);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(main).getAction());
    }
}
