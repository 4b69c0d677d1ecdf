/*
 * Robolectric tests that drive the in-app browser screen. One test reaches the browser from the
 * main screen's help row, starts a BrowserActivity from the intent that row fires, and checks the
 * loaded address and the actions dialog behind the top bar's more button. The other test opens the
 * browser through UIHelper.showBrowser and follows the share action to the system chooser. Each
 * test builds its screens afresh through the AppTest helpers.
 */
package com.t20000.lvji.ui.common;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.ui.MainActivity;
import com.t20000.lvji.util.UIHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class BrowserActivityTest extends AppTest {

    @Test
    public void helpOpensInTheBrowserWithItsActions() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.showUserHelp);
        Intent intent = nextStarted(main);
        // The help row's intent is passed on unchanged, so the address asserted next comes from
        // that intent and not from anything the test sets.
        BrowserActivity browser = start(BrowserActivity.class, intent);
        assertEquals("https://guide.example/usingHelp", shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());

        // The top bar's right button is its more button.
        android.view.ViewGroup topBar = browser.findViewById(R.id.topBar);
        click(topBar.getChildAt(2));
        Dialog actions = lastDialog();
        assertEquals("网页由 guide.example 提供", ((TextView) actions.findViewById(R.id.urlSource)).getText().toString());
        // The help page is opened without sharing, so the share entry is hidden in the actions
        // dialog.
        assertFalse(shown(actions.findViewById(R.id.shared)));
        click(actions.findViewById(R.id.copyUrl));
        ClipboardManager clipboard = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://guide.example/usingHelp", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also dismisses the dialog, which is why the second round reopens it and looks up
        // the new dialog with lastDialog.
        assertFalse(actions.isShowing());

        click(topBar.getChildAt(2));
        click(lastDialog().findViewById(R.id.openFromBrowser));
        assertEquals(Intent.ACTION_VIEW, nextStarted(browser).getAction());
    }

    @Test
    public void aShareablePageSharesItsAddress() {
        // The page is opened with the flags true and false; the later clicks show that this
        // pairing leaves the share entry available.
        UIHelper.showBrowser(start(MainActivity.class), "功能介绍", "https://app.example/sysConf/fun_intro", null, true, false);
        BrowserActivity browser = start(BrowserActivity.class, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(((android.view.ViewGroup) browser.findViewById(R.id.topBar)).getChildAt(2));
        click(lastDialog().findViewById(R.id.shared));
        Intent chooser = nextStarted(browser);
        // The share goes through a chooser, so the send intent is taken out of its EXTRA_INTENT
        // extra before the text is read.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://app.example/sysConf/fun_intro", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
