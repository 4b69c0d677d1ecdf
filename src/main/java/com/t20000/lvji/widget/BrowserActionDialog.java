/*
 * Builds the browser's bottom action sheet around the WebView it is given and the hosting
 * activity's Intent. The current URL comes from the WebView, or from the Intent's "url" extra
 * before the WebView has one. The share action takes its title from the Intent's "title" extra.
 * Each action button does its work and then closes the sheet.
 */
package com.t20000.lvji.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.base.util.IntentUtil;

/**
 * The in-app browser's actions, as a sheet at the bottom: copy the URL, refresh, open in the
 * device's browser, share, cancel. It also names the page's host.
 */
public class BrowserActionDialog extends Dialog {

    @BindView(R.id.content)
    View content;
    @BindView(R.id.copyUrl)
    TextView copyUrl;
    @BindView(R.id.refresh)
    TextView refresh;
    @BindView(R.id.openFromBrowser)
    TextView openFromBrowser;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.urlSource)
    TextView urlSource;
    @BindView(R.id.shared)
    TextView shared;

    private final Activity activity;
    private final WebView webView;

    public BrowserActionDialog(Activity activity, WebView webView, boolean canShare) {
        super(activity);
        this.activity = activity;
        this.webView = webView;
        // requestWindowFeature must come before setContentView, and the platform throws otherwise.
        // ButterKnife.bind comes after setContentView so the bound views exist.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_browser_action);
        getWindow().setGravity(Gravity.BOTTOM);
        // Full width and content height make the window a sheet along the bottom edge.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        shared.setVisibility(canShare ? View.VISIBLE : View.GONE);
        // Puts the host part of the current URL into the str_url_source text.
        urlSource.setText(String.format(activity.getString(R.string.str_url_source), Uri.parse(url()).getHost()));
    }

    private String url() {
        // WebView.getUrl returns null until a page has started loading, hence the fallback to the
        // extra the browser was opened with.
        return webView.getUrl() == null ? activity.getIntent().getStringExtra("url") : webView.getUrl();
    }

    @OnClick({R.id.copyUrl, R.id.refresh, R.id.openFromBrowser, R.id.cancel, R.id.shared})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copyUrl:
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("url", url()));
                AppContext.showToast(R.string.tip_copy_success);
                break;
            case R.id.refresh:
                webView.reload();
                break;
            case R.id.openFromBrowser:
                IntentUtil.openBrowserForUrl(activity, url());
                break;
            case R.id.shared:
                AppContext.getInstance().getManagerFactory().getShareManager()
                        .share(activity, activity.getIntent().getStringExtra("title"), url());
                break;
        }
        // Every click ends here, cancel included; cancel has no case of its own and only
        // dismisses.
        dismiss();
    }
}
