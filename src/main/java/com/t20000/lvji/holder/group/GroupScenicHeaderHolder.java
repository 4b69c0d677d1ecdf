/*
 * Builds the header of a scenic group list. Before layout it reads groupId from the launching
 * intent, and it opens search, toilet, wifi, travel note or weather screens on click. bindData
 * fills a picture and a horizontal row of recommendation items, and it records cityId, which the
 * travel note click passes on. Until data is bound, that click therefore sends an empty city.
 * While attached, the holder is registered with EventBusUtil and keeps the latest location from
 * LocationInfoEvent, and its getters expose the root top, input height and picture view to the
 * owner.
 */
package com.t20000.lvji.holder.group;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.base.util.LogUtil;
import com.t20000.lvji.bean.GroupScenicRecommend;
import com.t20000.lvji.bean.ScenicRecommendInfo;
import com.t20000.lvji.event.common.LocationInfoEvent;
import com.t20000.lvji.holder.BaseListViewHeaderHolder;
import com.t20000.lvji.holder.GroupScenicHotRecommendItemHolder;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.ResourceUtil;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.util.UIHelper;

public class GroupScenicHeaderHolder extends BaseListViewHeaderHolder {
    @BindView(R.id.input)
    TextView input;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.recommendTitle)
    TextView recommendTitle;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.toilet)
    TextView toilet;
    @BindView(R.id.wifi)
    TextView wifi;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.hotTravelNote)
    TextView hotTravelNote;
    @BindView(R.id.weather)
    TextView weather;
    /**
     * Last location received from a LocationInfoEvent; it stays null until the first event
     * arrives.
     */
    private AMapLocation location;
    private String groupId;
    private String cityId;
    private LinearLayout.LayoutParams params;

    public GroupScenicHeaderHolder(Context context) {
        super(context);
    }

    public GroupScenicHeaderHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        super.onViewAttachedToWindow(view);
        EventBusUtil.register(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        super.onViewDetachedFromWindow(view);
        EventBusUtil.unregister(this);
    }

    /**
     * Runs before layout so that groupId is ready for the search click; it is null if the intent
     * has no groupId extra.
     */
    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();
        groupId = _activity.getIntent().getStringExtra("groupId");
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_group_scenic_header;
    }

    @OnClick({R.id.input, R.id.weather, R.id.toilet, R.id.wifi, R.id.hotTravelNote})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.input: {
                UIHelper.showHomeSearch(_activity, groupId);
                break;
            }
            case R.id.toilet: {
                UIHelper.showNearToilet(_activity);
                break;
            }
            case R.id.wifi: {
                UIHelper.showNearWifi(_activity);
                break;
            }
            case R.id.hotTravelNote: {
                // cityId is null until bindData runs, so an empty string is passed in that case.
                UIHelper.showTravelNote(_activity, null, cityId == null ? "" : cityId);
                break;
            }
            case R.id.weather: {
                UIHelper.showGroupScenicWeather(_activity, 0, 0);
                break;
            }
        }
    }

    /**
     * Returns the root view's top within its parent, which is 0 until the header has been laid
     * out.
     */
    public int getTop() {
        return root.getTop();
    }

    public int getInputHeight() {
        return input.getHeight();
    }

    public ImageView getImage() {
        return image;
    }

    /**
     * Call on the UI thread after layout, since it touches bound views. It can be called again,
     * and it replaces the previous items.
     */
    public void bindData(GroupScenicRecommend groupScenicRecommend) {
        cityId = groupScenicRecommend.getCityId();
        recommendTitle.setVisibility(View.VISIBLE);
        horizontalScrollView.setVisibility(View.VISIBLE);
        // The picture is looked up by resource name. An id of 0 is treated as not found: only a
        // verbose log is written, and the image view keeps whatever it showed before.
        int mipmapId = ResourceUtil.getMipmapId(AppContext.getInstance(), groupScenicRecommend.getGroupPicName());
        if (mipmapId != 0) {
            // The corner radius is 5 dp converted by TDevice.dpToPixel and truncated to an int.
            ImageDisplayUtil.displayCorner(_activity, mipmapId, image, (int) TDevice.dpToPixel(5));
        } else {
            LogUtil.v("GetResource " + groupScenicRecommend.getGroupPicName());
        }
        // Clearing first stops a repeated bindData from appending to the old items.
        content.removeAllViews();
        // Creates one new item holder per info and adds them in list order. An empty list leaves
        // the row empty, while the title and scroll view are still made visible.
        for (int j = 0; j < groupScenicRecommend.getInfos().size(); j++) {
            ScenicRecommendInfo info = groupScenicRecommend.getInfos().get(j);
            GroupScenicHotRecommendItemHolder groupScenicHotRecommendItemHolder = new GroupScenicHotRecommendItemHolder(_activity);
            groupScenicHotRecommendItemHolder.bindData(info);
            content.addView(groupScenicHotRecommendItemHolder.getRoot());
        }
    }

    public void onEventMainThread(LocationInfoEvent event) {
        location = event.getLocation();
    }
}
