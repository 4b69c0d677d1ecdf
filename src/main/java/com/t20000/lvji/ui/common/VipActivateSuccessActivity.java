/*
 * Shows the result of a successful VIP activation: a tip naming the end date of the VIP period
 * with that part coloured, the user's avatar, and a reminder with a coloured phrase. The end date
 * arrives as an intent extra read in onLayoutBefore, which must run before onLayoutAfter uses it.
 * One button sends a tab change and restarts the main screen with its task cleared. The other
 * closes this screen along with any still-open activation and payment screens found through
 * AppManager.
 */
package com.t20000.lvji.ui.common;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppManager;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.event.ChangeMainTabEvent;
import com.t20000.lvji.ui.pay.PrePayInfoActivity;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.util.UIHelper;

public class VipActivateSuccessActivity extends BaseActivity {
    @BindView(R.id.avatarLayout)
    RelativeLayout avatarLayout;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.goToMeCenter)
    TextView goToMeCenter;
    @BindView(R.id.remind)
    TextView remind;
    /**
     * Must be non-null by onLayoutAfter, where its length is read.
     */
    private String totalVipEndDay;

    @Override
    public int onLayoutId() {
        return R.layout.activity_vip_activate_success;
    }

    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();
        totalVipEndDay = intentStr("totalVipEndDay");
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // From Lollipop the top margin is a fixed 122dp; on older versions the status bar height
        // is subtracted, so 122dp at 3x density (366px) with a 72px bar gives 294px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) avatarLayout.getLayoutParams();
            lp.setMargins(0, (int) TDevice.dpToPixel(122), 0, 0);
        } else {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) avatarLayout.getLayoutParams();
            lp.setMargins(0, (int) TDevice.dpToPixel(122) - TDevice.getStatusBarHeight(), 0, 0);
        }

        String tipStr = String.format(getString(R.string.str_vip_activate_success_tip), totalVipEndDay);
        SpannableString ss = new SpannableString(tipStr);
        String findStr = "有效期至";
        int start = tipStr.indexOf(findStr);
        // The coloured span covers the marker and then exactly the date's length, so the template
        // must put the date directly after the marker; a marker at index 5 and a 10-character date
        // give the range 5 to 19.
        int end = start + findStr.length() + totalVipEndDay.length();
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#E7693D")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tip.setText(ss);

        // The avatar file name is read from the app properties and turned into a full URL before
        // being drawn as a circle.
        ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(AppContext.getProperty("User.picName", "")), avatar);

        String remindStr = String.format(getString(R.string.str_vip_activate_success_remind),
                "<font color='#E56032'>如权限未开通</font>，请完全退出APP后再进入或联系");
        // Html.fromHtml turns the font tag into a coloured span.
        remind.setText(Html.fromHtml(remindStr));
    }

    @OnClick({R.id.back, R.id.goToMeCenter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goToMeCenter:
                // The event is sent before this screen finishes and before the main screen is
                // started with its task cleared.
                ChangeMainTabEvent.send(5);
                finish();
                UIHelper.showMainWithClearTask(_activity);
                break;
            case R.id.back:
                // 关闭卡密激活及支付流程中仍打开的页面后退出
                Activity activateVipCard = AppManager.getActivity(ActivateVipCardActivity.class);
                // Each screen is finished only if AppManager returns it and it is not already
                // finishing, so a screen already closing is left alone.
                if (activateVipCard != null && !activateVipCard.isFinishing()) activateVipCard.finish();
                Activity cashierDesk = AppManager.getActivity(CashierDeskActivity.class);
                if (cashierDesk != null && !cashierDesk.isFinishing()) cashierDesk.finish();
                Activity vipConfirm = AppManager.getActivity(VipConfirmActivity.class);
                if (vipConfirm != null && !vipConfirm.isFinishing()) vipConfirm.finish();
                Activity authActivate = AppManager.getActivity(AuthActivateActivity.class);
                if (authActivate != null && !authActivate.isFinishing()) authActivate.finish();
                Activity prePayInfo = AppManager.getActivity(PrePayInfoActivity.class);
                if (prePayInfo != null && !prePayInfo.isFinishing()) prePayInfo.finish();
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_close);
    }
}
