/*
 * Gives an ApiCallback that ignores start and success and turns any failure into onApiError, which
 * shows a network-error toast unless a subclass overrides it.
 */
package com.t20000.lvji.adapter;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiCallback;
import com.t20000.lvji.bean.Result;

/**
 * An ApiCallback that does nothing but report a failed call through onApiError.
 */
public class ApiCallbackAdapter implements ApiCallback {

    @Override
    public void onApiStart(String tag) {
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        // The cause, error number and message are dropped; only the tag passes on.
        onApiError(tag);
    }

    protected void onApiError(String tag) {
        AppContext.showToast(R.string.tip_network_error);
    }
}
