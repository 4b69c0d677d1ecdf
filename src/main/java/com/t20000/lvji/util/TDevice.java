/*
 * Static helpers that read the app's display metrics, system dimensions and package info through
 * AppContext's single instance, open the app market, and show or hide the input method.
 */
package com.t20000.lvji.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.t20000.lvji.AppContext;

/**
 * Facts about the device and the installed app.
 */
public class TDevice {

    public static float dpToPixel(float dp) {
        // Multiplies by the display density, so 10dp at density 3 gives 30 pixels; the result is a
        // float and is not rounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                AppContext.getInstance().getResources().getDisplayMetrics());
    }

    public static int getStatusBarHeight() {
        int id = AppContext.getInstance().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the system's own status_bar_height dimen by name; when the platform has none,
        // the id is 0 and the height is reported as 0.
        return id > 0 ? AppContext.getInstance().getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth() {
        return AppContext.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return AppContext.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    public static String getVersionName() {
        try {
            AppContext ac = AppContext.getInstance();
            // This reads the app's own package, so NameNotFoundException is not expected; it falls
            // back to "" here and to 0 in getVersionCode.
            return ac.getPackageManager().getPackageInfo(ac.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getVersionCode() {
        try {
            AppContext ac = AppContext.getInstance();
            return ac.getPackageManager().getPackageInfo(ac.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Opens the app's page in the device's app market, if one is installed.
     */
    public static void gotoMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets a context that is not an activity start the market screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppContext.showToast(com.t20000.lvji.R.string.tip_no_market);
        }
    }

    public static void showSoftKeyboard(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftKeyboard(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** A tapped emoji of the panel goes into the input. */
    public static void appendEmojiOnTap(ViewGroup emojiPanel, final EditText input) {
        // Only the children present at this call get the listener, and each must be a TextView or
        // the click throws ClassCastException. The tapped text is appended at the end of the
        // input, not at the cursor.
        for (int i = 0; i < emojiPanel.getChildCount(); i++) {
            emojiPanel.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    input.append(((TextView) v).getText());
                }
            });
        }
    }
}
