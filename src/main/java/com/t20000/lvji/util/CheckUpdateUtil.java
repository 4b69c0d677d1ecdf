/*
 * Checks the server for a newer build and can then offer its download. startCheckUpdate keeps the
 * server's version in latest and posts a CheckUpdateEvent. showDownloadTip reads latest, so it
 * belongs after a successful check. One shared instance holds that state for the whole app.
 */
package com.t20000.lvji.util;

import android.app.Activity;
import android.view.View;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.adapter.ApiCallbackAdapter;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.util.IntentUtil;
import com.t20000.lvji.bean.AppVersion;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.event.CheckUpdateEvent;
import com.t20000.lvji.widget.ConfirmDialog;

/**
 * Asks the server for its newest version and reports it as a CheckUpdateEvent.
 */
public class CheckUpdateUtil {

    private static final CheckUpdateUtil instance = new CheckUpdateUtil();
    /**
     * Set only on a successful reply; null until then.
     */
    private AppVersion.Content latest;

    public static CheckUpdateUtil getInstance() {
        return instance;
    }

    public void startCheckUpdate(final Activity activity) {
        ApiClient.getApi().getLatestVersion(new ApiCallbackAdapter() {
            @Override
            public void onApiSuccess(Result result, String tag) {
                if (result.isOK()) {
                    latest = ((AppVersion) result).getContent();
                    // An update exists only when the server's code is strictly greater: server 12
                    // against installed 11 gives true, and 12 against 12 gives false. The event
                    // also carries the asking activity's class name and whether isForce is exactly
                    // "1".
                    CheckUpdateEvent.send(latest.getVersionCode() > TDevice.getVersionCode(),
                            activity.getClass().getName(), "1".equals(latest.getIsForce()));
                } else {
                    // A failed reply posts no event; the error code is handled instead.
                    AppContext.getInstance().handleErrorCode(activity, result.status, result.msg);
                }
            }
        });
    }

    /**
     * Offers the newest version; its package is opened in the browser to download.
     */
    public void showDownloadTip(final Activity activity, boolean force) {
        ConfirmDialog dialog = new ConfirmDialog(activity).render(
                String.format(activity.getString(R.string.tip_new_version), latest.getVersionName()),
                activity.getString(R.string.str_download), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The package URL is built from latest's file name when the button is
                        // tapped.
                        IntentUtil.openBrowserForUrl(activity, ApiClient.getDownloadUrl(latest.getFileName()));
                    }
                });
        // A forced update leaves a single button and makes the dialog not cancelable.
        if (force) {
            dialog.setSingleBtn();
            dialog.setCancelable(false);
        }
        dialog.show();
    }
}
