package com.t20000.lvji.base.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;

/**
 * Hands work to other apps.
 */
public class IntentUtil {

    /**
     * Opens the URL in the device's browser.
     */
    public static void openBrowserForUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            AppContext.showToast(R.string.tip_no_browser);
        }
    }
}
