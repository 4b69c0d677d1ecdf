/*
 * Shows the title, picture and price of a scenic guide taken from the PreOrderDetail in the
 * intent. It offers two ways on. Paying builds web pay parameters from the stored user properties
 * and opens the web pay page. The other way is an auth-code panel held by PrePayInfoAuthHolder.
 * Every later step reads the detail set at layout time.
 */
package com.t20000.lvji.ui.pay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.bean.NewWebPayParams;
import com.t20000.lvji.bean.PreOrderDetail;
import com.t20000.lvji.holder.PrePayInfoAuthHolder;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.TopBarView;

/**
 * Before buying a scenic guide: its name and price, paying on the web pay page, or activating it
 * with an auth code in the auth panel ("showAuth" opens the panel at once).
 */
public class PrePayInfoActivity extends BaseActivity {

    @BindView(R.id.rootLayout)
    FrameLayout rootLayout;
    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.scenicName)
    TextView scenicName;
    @BindView(R.id.price)
    TextView price;

    /**
     * Content of the intent's PreOrderDetail; set once in onLayoutAfter and read again by onClick.
     */
    private PreOrderDetail.Content detail;
    private PrePayInfoAuthHolder authHolder;

    @Override
    public int onLayoutId() {
        return R.layout.activity_pre_pay_info;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // Without the "preOrderDetail" extra this line fails with a null pointer, so callers must
        // always pass it.
        detail = ((PreOrderDetail) _intent.getSerializableExtra("preOrderDetail")).getContent();
        topBar.setTitle(getString(R.string.str_web_pay), true);
        ImageDisplayUtil.displayCircleAvatar(this, ApiClient.getFileUrl(detail.getPicName()), avatar);
        scenicName.setText(detail.getTitle());
        // The raw price from the detail is appended to the str_price_symbol text, with no number
        // formatting.
        price.setText(getString(R.string.str_price_symbol) + detail.getPrice());
        // Created up front, so that both the "showAuth" extra and the useAuthCode button can call
        // show on it.
        authHolder = new PrePayInfoAuthHolder(this, rootLayout, detail.getScenicId());
        if (_intent.getBooleanExtra("showAuth", false)) {
            authHolder.show();
        }
    }

    @OnClick({R.id.pay, R.id.useAuthCode})
    public void onClick(View v) {
        // The auth-code button only opens the panel; the only other bound click, pay, starts web
        // payment.
        if (v.getId() == R.id.useAuthCode) {
            authHolder.show();
            return;
        }
        NewWebPayParams params = new NewWebPayParams();
        params.setScenicId(detail.getScenicId());
        // Phone and nickname fall back to empty strings when those properties are not stored.
        params.setPhone(AppContext.getProperty("User.phone", ""));
        params.setUserId(AuthHelper.getInstance().getUserId());
        params.setUserName(AppContext.getProperty("User.nickname", ""));
        // The params are sent to the web pay page as a fastjson JSON string, with the scenic id
        // passed again alongside them.
        UIHelper.showWebPay(this, "pay", JSON.toJSONString(params), detail.getScenicId());
    }
}
