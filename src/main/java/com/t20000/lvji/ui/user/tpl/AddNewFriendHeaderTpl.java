/*
 * Shows the user's account number in an add-friend header and opens friend search when the search
 * bar is tapped. render() reads the cached "User.account" property and, when it is empty, calls
 * getUserInfo with this template as the callback. onApiStart, onApiSuccess and onApiError then set
 * the myAccount label. A successful result also saves the fetched user info through AuthHelper.
 */
package com.t20000.lvji.ui.user.tpl;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.base.util.LogUtil;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.UserInfo;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.UIHelper;

public class AddNewFriendHeaderTpl extends BaseTpl<Object> {

    @BindView(R.id.myAccount)
    TextView myAccount;
    @BindView(R.id.searchLayout)
    LinearLayout searchLayout;
    @BindView(R.id.myQrCode)
    ImageView myQrCode;

    @Override
    public int onLayoutId() {
        return R.layout.item_add_new_friend_header;
    }

    /**
     * Both views send their clicks here, and the view id picks the branch.
     */
    @OnClick({R.id.searchLayout, R.id.myQrCode})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchLayout:
                UIHelper.showSearchFriend(_activity);
                break;
            case R.id.myQrCode:
                break;
        }
    }

    @Override
    public void render() {
        // The empty-string default makes a missing property take the API branch below.
        String myTravelNo=AppContext.getProperty("User.account", "");
        if (TextUtils.isEmpty(myTravelNo)) {
            // Passing this as the callback sends the response to this template's own onApi*
            // overrides.
            ApiClient.getApi().getUserInfo(this, AuthHelper.getInstance().getUserId());
        } else {
            myAccount.setText(myTravelNo);
        }
    }

    @Override
    public void onApiStart(String method) {
        // Replaces any earlier text with a single space until the request ends.
        myAccount.setText(" ");
    }

    @Override
    public void onApiSuccess(Result result, String method) {
        // Only responses for "getUserInfo" are handled, and other method names are ignored.
        if (method.equals("getUserInfo")) {
            if (result.isOK()) {
                UserInfo userInfo = (UserInfo) result;
                myAccount.setText(userInfo.getContent().getTravelSn());
                // The travel number is shown first, and then the whole UserInfo result is saved
                // through AuthHelper.
                AuthHelper.getInstance().saveUserInfo(userInfo);
            } else {
                // A non-OK result passes its status and message to the app context's error handler
                // and clears the label.
                ac.handleErrorCode(_activity, result.status, result.msg);
                myAccount.setText("");
                LogUtil.d("获取驴迹号出错");
            }
        }
    }

    @Override
    protected void onApiError(String method) {
        super.onApiError(method);
        // A request failure clears the label in the same way as a non-OK result.
        myAccount.setText("");
        LogUtil.d("获取驴迹号出错");
    }
}
