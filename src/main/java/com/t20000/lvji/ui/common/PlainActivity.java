package com.t20000.lvji.ui.common;

import android.os.Bundle;
import android.widget.TextView;

import com.t20000.lvji.R;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.widget.TopBarView;

/**
 * The plain screen of a target that belongs to the larger program: its title (the manifest
 * label) in a top bar and the extras it was opened with, nothing of its own features. The nested
 * classes are the targets.
 */
public class PlainActivity extends BaseActivity {

    @Override
    public int onLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        ((TopBarView) findViewById(R.id.topBar)).setTitle(getTitle().toString(), true);
        StringBuilder extras = new StringBuilder();
        Bundle bundle = _intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                extras.append(key).append(": ").append(bundle.get(key)).append('\n');
            }
        }
        ((TextView) findViewById(R.id.extras)).setText(extras.toString().trim());
    }

    public static class MyRights extends PlainActivity {
    }

    public static class OfflinePackageManage extends PlainActivity {
    }

    /** Stand-in for the customer-service chat, an outside service. */
    public static class CustomerService extends PlainActivity {
    }

    public static class VipPlan extends PlainActivity {
    }

    public static class Feedback extends PlainActivity {
    }

    public static class ExperienceVip extends PlainActivity {
    }

    public static class ModifyAccount extends PlainActivity {
    }

    public static class BindPhone extends PlainActivity {
    }

    public static class ChangePhone extends PlainActivity {
    }

    public static class ChangeLang extends PlainActivity {
    }

    public static class FindPwdAuthCode extends PlainActivity {
    }

    public static class Welcome extends PlainActivity {
    }

    public static class BlackList extends PlainActivity {
    }

    public static class NoticeSet extends PlainActivity {
    }

    public static class CommonSet extends PlainActivity {
    }

    // ---- orders and paying ----

    public static class OrderDetail extends PlainActivity {
    }

    public static class RefundDetail extends PlainActivity {
    }

    public static class SelectPayType extends PlainActivity {
    }

    // ---- golden peas, shop and coupons ----

    public static class GoldenPeaExchangeHistory extends PlainActivity {
    }

    public static class CouponActiveSuccess extends PlainActivity {
    }

    public static class MyCollect extends PlainActivity {
    }

    public static class MyPrediction extends PlainActivity {
    }

    // ---- scenic map ----

    public static class ScenicSpotDetail extends PlainActivity {
    }

    /** Stand-in for the SOS mini program, an outside service. */
    public static class SosMiniProgram extends PlainActivity {
    }

    /** Stand-in for the camera's QR code scanner. */
    public static class CaptureHandle extends PlainActivity {
    }

    // ---- group chat ----

    public static class HomeSearch extends PlainActivity {
    }

    public static class NearToilet extends PlainActivity {
    }

    public static class NearWifi extends PlainActivity {
    }

    public static class GroupScenicWeather extends PlainActivity {
    }

    // ---- travel posts and friends ----

    public static class UserDetail extends PlainActivity {
    }

    public static class SearchFriend extends PlainActivity {
    }
}
