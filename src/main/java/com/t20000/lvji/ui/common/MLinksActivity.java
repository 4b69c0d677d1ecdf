package com.t20000.lvji.ui.common;

import android.content.Intent;
import android.net.Uri;

import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.event.CloseMLinksActivityEvent;
import com.t20000.lvji.ui.user.MyCardRollActivity;
import com.t20000.lvji.util.EventBusUtil;

/**
 * Stand-in for the deep-link service, an outside service: a link lvji://mlink/coupon?code=X opens
 * My coupons with the code, and this screen stays beneath until the code is dealt with
 * (CloseMLinksActivityEvent).
 */
public class MLinksActivity extends BaseActivity {

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        EventBusUtil.register(this);
        Uri link = _intent.getData();
        String code = link == null ? null : link.getQueryParameter("code");
        Intent intent = new Intent(this, MyCardRollActivity.class);
        intent.putExtra("hasFromMLink", code != null);
        intent.putExtra("discountCode", code);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    public void onEventMainThread(CloseMLinksActivityEvent event) {
        finish();
    }
}
