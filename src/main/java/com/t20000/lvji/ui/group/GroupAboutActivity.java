package com.t20000.lvji.ui.group;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.base.util.IntentUtil;
import com.t20000.lvji.event.CheckUpdateEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.CheckUpdateUtil;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.util.TimeUtil;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.TopBarView;

public class GroupAboutActivity extends BaseActivity {

    @BindView(R.id.topBar) TopBarView topBar;
    @BindView(R.id.versionName) TextView versionName;
    @BindView(R.id.gradeApp) TextView gradeApp;
    @BindView(R.id.welcomePage) TextView welcomePage;
    @BindView(R.id.showAppIntro) TextView showAppIntro;
    @BindView(R.id.reportAdvice) TextView reportAdvice;
    @BindView(R.id.copyright) TextView copyright;
    @BindView(R.id.company) TextView company;
    @BindView(R.id.protocol) TextView protocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sticky registration is what lets onEventMainThread receive CheckUpdateEvent, and
        // onDestroy undoes it so a finished screen gets no further events.
        EventBusUtil.registerSticky(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusUtil.unregister(this);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_group_about;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();

        topBar.setTitle("关于", true, "返回");

        // replace removes every lowercase "g" anywhere in the version name, not only a suffix; for
        // example "2.1.0g" is shown as "版本号 2.1.0".
        versionName.setText("版本号 " + TDevice.getVersionName().replace("g", ""));

        // The year comes from the device clock formatted with "yyyy" and is filled into the
        // str_about_copyright format string, so it changes with the device date.
        copyright.setText(String.format(getString(R.string.str_about_copyright), TimeUtil.getInstance().millis2String(System.currentTimeMillis(), "yyyy")));
    }

    @OnClick({
        R.id.checkUpdate, R.id.downloadLvjiApp,
        R.id.gradeApp, R.id.welcomePage, R.id.showAppIntro,
        R.id.reportAdvice, R.id.protocol
    })
    public void onClick(View v){
        // Each case handles one row id. An id must appear both in the @OnClick list and in this
        // switch to do anything.
        switch (v.getId()){
            case R.id.checkUpdate:{
                // Nothing is returned here. The result is handled in onEventMainThread, which
                // checks that the event's activity name equals this class's name.
                CheckUpdateUtil.getInstance().startCheckUpdate(_activity);
                break;
            }
            case R.id.downloadLvjiApp:{
                IntentUtil.openBrowserForUrl(_activity, "http://a.app.qq.com/o/simple.jsp?pkgname=com.t20000.lvji");
                break;
            }
            case R.id.gradeApp:{
                TDevice.gotoMarket(_activity, getPackageName());
                break;
            }
            case R.id.welcomePage:{
                UIHelper.showWelcome(_activity);
                break;
            }
            case R.id.showAppIntro:{
                UIHelper.showBrowser(_activity, "功能介绍", "https://app.example/sysConf/fun_intro", null, true, false);
                break;
            }
            case R.id.reportAdvice:{
                // Feedback opens only when checkIsLogin returns true; otherwise the click ends
                // here.
                if(AuthHelper.getInstance().checkIsLogin(_activity)) UIHelper.showFeedback(_activity);
                break;
            }
            case R.id.protocol:{
                UIHelper.showBrowser(_activity, getString(R.string.str_app_service_agreement), "https://app.example/sysConf/service_term", null, true, false);
                break;
            }
        }
    }

    public void onEventMainThread(CheckUpdateEvent event) {
        // Only a check that names this activity's class is answered: download is offered if a new
        // version exists, else the latest-version toast is shown.
        if(!event.getActivityName().equals(_activity.getClass().getName())) {
            return;
        }
        if(event.isHasNew()) {
            CheckUpdateUtil.getInstance().showDownloadTip(_activity, event.isForceUpdate());
        } else {
            AppContext.showToast(R.string.tip_app_latest_version);
        }
    }
}
