/*
 * Gives each fragment a shared lifecycle. onCreate keeps the host activity and the app context.
 * onCreateView inflates and binds the layout, then calls onLayoutAfter, and onDestroyView unbinds
 * it. API callbacks do nothing on start or success, and any failure ends in a network-error toast
 * unless onApiError is overridden.
 */
package com.t20000.lvji.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiCallback;
import com.t20000.lvji.bean.Result;

/**
 * A tab of a screen: the layout of onLayoutId bound with ButterKnife, then onLayoutAfter.
 */
public class BaseFragment extends Fragment implements ApiCallback {

    protected BaseActivity _activity;
    protected AppContext ac;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs the host to be a BaseActivity; any other host throws ClassCastException
        // here.
        _activity = (BaseActivity) getActivity();
        ac = AppContext.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(onLayoutId(), container, false);
        // The bound views are ready before onLayoutAfter runs, so a subclass may use them there;
        // the unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        onLayoutAfter();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having run first, since that is where unbinder is set.
        unbinder.unbind();
    }

    public int onLayoutId() {
        return 0;
    }

    public void onLayoutAfter() {
    }

    protected String getTitle() {
        return "";
    }

    @Override
    public void onApiStart(String tag) {
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        // Drops the error details and keeps only the tag, so a subclass can react per request by
        // overriding onApiError.
        onApiError(tag);
    }

    protected void onApiError(String tag) {
        AppContext.showToast(R.string.tip_network_error);
    }
}
