/*
 * Hosts a WebView that loads the intent's url with JavaScript enabled, and titles the top bar from
 * the intent. The back key walks the page history before it leaves the screen. The more button
 * opens a BrowserActionDialog over the same WebView; sharing is offered only when the "canShare"
 * extra is true.
 */
package com.t20000.lvji.ui.common;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.t20000.lvji.R;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.widget.BrowserActionDialog;
import com.t20000.lvji.widget.TopBarView;

/**
 * The in-app browser: the page at "url" under "title"; the more button opens its actions.
 */
public class BrowserActivity extends BaseActivity {

    private WebView webView;

    @Override
    public int onLayoutId() {
        return R.layout.activity_browser;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Unless "cacheEnabled" is passed as true, every load skips the cache (LOAD_NO_CACHE).
        webView.getSettings().setCacheMode(_intent.getBooleanExtra("cacheEnabled", false)
                ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        ((TopBarView) findViewById(R.id.topBar)).setTitle(intentStr("title"), true)
                .setRightImageButton(R.mipmap.ic_browser_more, new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        new BrowserActionDialog(_activity, webView, _intent.getBooleanExtra("canShare", false)).show();
                    }
                });
        webView.loadUrl(intentStr("url"));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first; the activity closes only when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
