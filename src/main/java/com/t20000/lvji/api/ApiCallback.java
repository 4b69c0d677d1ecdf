package com.t20000.lvji.api;

import com.t20000.lvji.bean.Result;

/**
 * Receives the progress of one server call on the main thread. The tag is the Api method's name.
 */
public interface ApiCallback {

    void onApiStart(String tag);

    void onApiSuccess(Result res, String tag);

    void onApiFailure(Throwable t, int errorNo, String strMsg, String tag);
}
