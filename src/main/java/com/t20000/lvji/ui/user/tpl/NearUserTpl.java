/*
 * Shows one user in a list row and opens that user's detail on a tap. render keeps the wrapped
 * user in a field, and onItemClick reads the id from there, so a tap relies on render having run
 * for this row.
 */
package com.t20000.lvji.ui.user.tpl;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.bean.ObjectWrapper;
import com.t20000.lvji.bean.UserInfo;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.wrapper.RequestUserInfoWrapper;

/**
 * A user's row in the friend lists: avatar, name and signature; a tap opens the user's detail.
 */
public class NearUserTpl extends BaseTpl<ObjectWrapper> {

    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sign)
    TextView sign;

    private UserInfo.Content user;

    @Override
    public int onLayoutId() {
        return R.layout.item_near_user;
    }

    @Override
    public void render() {
        // The wrapper's object must be a UserInfo.Content, or this cast throws.
        user = (UserInfo.Content) bean.getObject();
        // The avatar URL is built from the stored file name; the default avatar shows while
        // loading and if the load fails.
        ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(user.getPicName()), avatar);
        name.setText(user.getNickname());
        sign.setText(user.getSign());
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The detail request carries only the other user's id.
        UIHelper.showUserDetail(_activity, RequestUserInfoWrapper.getBuilder().setOtherUserId(user.getId()).build());
    }
}
