package com.t20000.lvji.util;

import android.app.Activity;
import android.content.Intent;

import com.t20000.lvji.ui.common.PlainActivity;

/**
 * Stand-in for the SOS mini program, an outside service: its plain screen.
 */
public class MiniProgramUtils {

    public static void goToSOSMiniProgram(Activity activity) {
        activity.startActivity(new Intent(activity, PlainActivity.SosMiniProgram.class));
    }
}
