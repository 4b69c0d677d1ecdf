/*
 * One hot recommendation shows the picture and name that bindData gives it and opens the scenic on
 * a tap. It is made without a container, so the caller has to add its root.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.ScenicRecommendInfo;
import com.t20000.lvji.util.UIHelper;

/**
 * One hot recommendation of a group's scenic home: its picture and name; a tap opens the scenic.
 */
public class GroupScenicHotRecommendItemHolder extends BaseHolder {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;

    private ScenicRecommendInfo info;

    public GroupScenicHotRecommendItemHolder(Context context) {
        super(context);
    }

    @Override
    public int onLayoutId() {
        return R.layout.item_group_scenic_hot_recommend;
    }

    public void bindData(ScenicRecommendInfo info) {
        // The info is kept for onClick, so bindData must run before the item can be tapped.
        this.info = info;
        name.setText(info.getName());
        // ApiClient turns the picture name into a file address, which Glide then loads into the
        // image.
        Glide.with(_activity).load(ApiClient.getFileUrl(info.getPicName())).into(image);
    }

    @OnClick(R.id.recommendItem)
    public void onClick() {
        UIHelper.showScenic(_activity, info.getScenicId());
    }
}
