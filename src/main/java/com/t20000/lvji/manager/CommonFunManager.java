package com.t20000.lvji.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.t20000.lvji.R;

/**
 * Functions several screens offer.
 */
public class CommonFunManager {

    /**
     * Opens the dialer on the customer service number.
     */
    public void callServicePhone(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + activity.getString(R.string.str_service_phone))));
    }
}
