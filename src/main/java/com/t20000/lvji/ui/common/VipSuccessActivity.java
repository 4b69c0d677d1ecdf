/*
 * Shows the confirmation after VIP access is granted: the user's avatar, a line with the VIP end
 * date in colour, and a reminder with a coloured phrase. The activation result arrives as a
 * serialized ActivateVipCard extra read in onLayoutBefore, and onLayoutAfter reads its content's
 * end date, so the extra must be present and carry content. All three buttons do the same thing:
 * finish the VIP confirm and pre-pay screens if AppManager finds them, then finish this one.
 */
package com.t20000.lvji.ui.common;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppManager;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.bean.ActivateVipCard;
import com.t20000.lvji.ui.pay.PrePayInfoActivity;
import com.t20000.lvji.util.ImageDisplayUtil;

public class VipSuccessActivity extends BaseActivity {
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.timeTip)
    TextView timeTip;
    @BindView(R.id.remind)
    TextView remind;
    private ActivateVipCard info;
    /**
     * Callers put the ActivateVipCard under this key.
     */
    public static final String BUNDLE_KEY_AUTH_INFO = "authInfo";

    @Override
    public int onLayoutId() {
        return R.layout.activity_vip_success;
    }

    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();
        info = (ActivateVipCard) _intent.getSerializableExtra(BUNDLE_KEY_AUTH_INFO);
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(AppContext.getProperty("User.picName", "")), avatar);
        String timeTipStr = String.format(getString(R.string.str_vip_success_time_tip),
                "<font color='#E56032'>".concat(info.getContent().getTotalVipEndDay()).concat("</font>"));
        timeTip.setText(Html.fromHtml(timeTipStr));
        String remindStr = String.format(getString(R.string.str_vip_success_remind),
                "<font color='#E56032'>如权限未开通</font>，请完全退出APP后再进入或联系");
        remind.setText(Html.fromHtml(remindStr));
    }

    @OnClick({R.id.close, R.id.backToMainPage, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backToMainPage:
            case R.id.close:
            case R.id.back:
                // Each screen is finished only when AppManager returns it; otherwise the step is
                // skipped.
                Activity vipConfirm = AppManager.getActivity(VipConfirmActivity.class);
                if (vipConfirm != null) {
                    vipConfirm.finish();
                }
                Activity prePayInfo = AppManager.getActivity(PrePayInfoActivity.class);
                if (prePayInfo != null) {
                    prePayInfo.finish();
                }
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
