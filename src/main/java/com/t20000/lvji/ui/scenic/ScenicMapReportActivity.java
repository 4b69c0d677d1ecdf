/*
 * Shows a report dialog with four category buttons and a customer-service button. Each category
 * click opens the submit-report screen with a category code and the in-scenic flag read from the
 * launching intent. The activity listens on the event bus from create to destroy and closes itself
 * when a CloseReportEvent arrives.
 */
package com.t20000.lvji.ui.scenic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.base.BaseDialogActivity;
import com.t20000.lvji.event.CloseReportEvent;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.UIHelper;

/**
 *景区地图上报 dialog
 *
 */
public class ScenicMapReportActivity extends BaseDialogActivity {

    @BindView(R.id.closeReport)
    ImageView closeReport;
    @BindView(R.id.mapType)
    TextView mapType;
    @BindView(R.id.voiceType)
    TextView voiceType;
    @BindView(R.id.funcType)
    TextView funcType;
    @BindView(R.id.otherType)
    TextView otherType;
    @BindView(R.id.contactService)
    RelativeLayout contactService;
    @BindView(R.id.reportLayout)
    LinearLayout reportLayout;

    private boolean hasUserInScenic; //是否在景区范围内

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because this is a sticky registration, a CloseReportEvent already posted as sticky is
        // delivered right away, which closes this dialog at once.
        EventBusUtil.registerSticky(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the event bus from keeping a reference to this activity after
        // it is destroyed.
        EventBusUtil.unregister(this);
    }

    @Override
    protected int onDialogLayoutId() {
        return R.layout.activity_scenic_map_report;
    }

    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();
        // The flag is read before the layout is built, so it is set before any click can use it; a
        // missing extra gives false.
        hasUserInScenic = _intent.getBooleanExtra("hasInScenic", false);
    }

    @OnClick({R.id.closeReport, R.id.mapType, R.id.voiceType, R.id.funcType, R.id.otherType, R.id.contactService})
    public void clickOne(View view) {
        switch (view.getId()) {
            case R.id.closeReport:
                hide(true);
                break;

            case R.id.mapType:
                // Category codes run from "1" to "4" in button order, and the same in-scenic flag
                // is passed unchanged with each one.
                UIHelper.showSubmitReport(this, hasUserInScenic, "1");
                break;
            case R.id.voiceType:
                UIHelper.showSubmitReport(this, hasUserInScenic, "2");
                break;
            case R.id.funcType:
                UIHelper.showSubmitReport(this, hasUserInScenic, "3");
                break;
            case R.id.otherType:
                UIHelper.showSubmitReport(this, hasUserInScenic, "4");
                break;
            case R.id.contactService:
                AppContext.getInstance().getManagerFactory().getCommonFunManager().callServicePhone(_activity);
                break;
        }
    }

    /**
     * The event bus calls this on the main thread; the event's contents are ignored and the dialog
     * simply finishes.
     */
    public void onEventMainThread(CloseReportEvent event) {
        finish();
    }
}
