package com.t20000.lvji.ui.group;

import android.content.Intent;
import android.widget.TextView;

import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.ui.common.BrowserActivity;
import com.t20000.lvji.ui.user.GroupLoginActivity;

import org.junit.Test;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GroupAboutActivityTest extends AppTest {

    @Test
    public void showsVersionAndOffersTheServersNewerVersion() throws IOException {
        GroupAboutActivity about = start(GroupAboutActivity.class);
        assertEquals("版本号 3.0.0", text(about, R.id.versionName));
        assertTrue(text(about, R.id.copyright).contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));

        click(about, R.id.checkUpdate);
        waitFor(() -> lastDialog() != null && lastDialog().isShowing());
        // By default the server offers 3.0.1, newer than the 3.0.0 shown above, so a dialog
        // appears.
        assertEquals("发现新版本 3.0.1", ((TextView) lastDialog().findViewById(R.id.message)).getText().toString());
        click(lastDialog().findViewById(R.id.ok));
        Intent download = nextStarted(about);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The download link is built from the server's base URL and the offered version name.
        assertEquals(server.baseUrl() + "/download/lvji-3.0.1.apk", download.getDataString());
        // The link is opened for real to show that the server answers it with status 200.
        assertEquals(200, ((HttpURLConnection) new URL(download.getDataString()).openConnection()).getResponseCode());
    }

    @Test
    public void aForcedUpdateCanOnlyBeTaken() {
        // Marking the update as forced is expected to hide cancel and its divider, leaving only
        // the way to take the update.
        server.db.getJSONObject("appVersion").put("isForce", "1");
        GroupAboutActivity about = start(GroupAboutActivity.class);
        click(about, R.id.checkUpdate);
        waitFor(() -> lastDialog() != null && lastDialog().isShowing());
        assertFalse(shown(lastDialog().findViewById(R.id.cancel)));
        assertFalse(shown(lastDialog().findViewById(R.id.divider)));
    }

    @Test
    public void sameVersionOnTheServerIsTheLatest() {
        // A version code of 300 is treated here as the installed one, so the check ends in a toast
        // and not a dialog.
        server.db.getJSONObject("appVersion").put("versionCode", 300);
        GroupAboutActivity about = start(GroupAboutActivity.class);
        click(about, R.id.checkUpdate);
        waitFor(() -> "已是最新版本".equals(lastToast()));
    }

    @Test
    public void rowsOpenTheirTargets() {
        GroupAboutActivity about = start(GroupAboutActivity.class);
        click(about, R.id.showAppIntro);
        Intent intro = nextStarted(about);
        assertEquals(BrowserActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("功能介绍", intro.getStringExtra("title"));
        click(about, R.id.reportAdvice);
        // With no login set up, the advice row starts the login screen.
        assertEquals(GroupLoginActivity.class.getName(), nextStartedClass(about));
        click(about, R.id.downloadLvjiApp);
        assertEquals(Intent.ACTION_VIEW, nextStarted(about).getAction());
    }
}
