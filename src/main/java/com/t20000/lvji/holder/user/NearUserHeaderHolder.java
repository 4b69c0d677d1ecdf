/*
 * Shows a list header with the user's account text and a search entry that opens friend search.
 * After layout it reads the cached "User.account" property and shows it. If that property is
 * empty, it asks the API for the user's info and passes this holder as the callback. The response
 * then fills the label with the travel sn and saves the user info. While the request runs the
 * label holds a single space, and any failed request clears the label and logs.
 */
package com.t20000.lvji.holder.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.util.LogUtil;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.UserInfo;
import com.t20000.lvji.holder.BaseListViewHeaderHolder;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.UIHelper;

public class NearUserHeaderHolder extends BaseListViewHeaderHolder {
    @BindView(R.id.searchLayout)
    LinearLayout searchLayout;
    @BindView(R.id.myQrCode)
    ImageView myQrCode;
    @BindView(R.id.myAccount)
    TextView myAccount;

    public NearUserHeaderHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    public NearUserHeaderHolder(Context context) {
        super(context);
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();

        // The empty default means a missing property and an empty one both lead to the network
        // fetch.
        String userName = AppContext.getProperty("User.account", "");
        if (TextUtils.isEmpty(userName)) {
            // The result comes back through onApiStart, onApiSuccess or onApiError on this holder,
            // keyed by a tag string.
            ApiClient.getApi().getUserInfo(this, AuthHelper.getInstance().getUserId());
        } else {
            myAccount.setText(userName);
        }
    }

    @OnClick({R.id.searchLayout,R.id.myQrCode})
    public void onClick(View view) {
        // Only searchLayout has a branch, so a tap on any other bound id leaves the switch with no
        // action.
        switch (view.getId()) {
            case R.id.searchLayout:
                UIHelper.showSearchFriend(_activity);
                break;
        }
    }

    @Override
    public void onApiStart(String tag) {
        myAccount.setText(" ");
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        // Responses with any other tag are ignored and leave the label as it is.
        if (tag.equals("getUserInfo")) {
            if (result.isOK()) {
                UserInfo userInfo = (UserInfo) result;
                myAccount.setText(userInfo.getContent().getTravelSn());
                // The fetched info is saved through AuthHelper after it is shown.
                AuthHelper.getInstance().saveUserInfo(userInfo);
            } else {
                // A non-OK status goes to the shared error handler, and the label is cleared
                // rather than left as the in-flight space.
                ac.handleErrorCode(_activity, result.status, result.msg);
                myAccount.setText("");
                LogUtil.d("获取驴迹号出错");
            }
        }
    }

    @Override
    protected void onApiError(String tag) {
        super.onApiError(tag);
        myAccount.setText("");
        LogUtil.d("获取驴迹号出错");
    }

    @Override
    public int onLayoutId() {
        return R.layout.item_add_new_friend_header;
    }
}
