package com.t20000.lvji.manager;

import android.app.Activity;
import android.content.Intent;

import com.t20000.lvji.R;

/**
 * Stand-in for the social-platform sharing service, which can't be had here: sharing goes to
 * Android's own share sheet (ACTION_SEND).
 */
public class ShareManager {

    public void inviteFriend(Activity activity) {
        share(activity, activity.getString(R.string.str_invite_friend_title), activity.getString(R.string.str_invite_friend_content));
    }

    public void share(Activity activity, String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, title));
    }
}
