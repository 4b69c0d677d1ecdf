/*
 * Shows a full-screen overlay with a card listing the routes of the current area map, hidden until
 * asked for. While attached it handles two events: ToggleAreaMapRouteListEvent runs the show or
 * hide animation, and AreaMapRouteListRenderListEvent refills the list from the sticky
 * AreaMapConfigEvent. onLayoutAfter sizes the card, hides the root and creates the adapter, so the
 * render handler depends on it having run first. The dim and close buttons do not hide the overlay
 * themselves; they post a hide event that comes back through the toggle handler.
 */
package com.t20000.lvji.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.anim.interpolator.ViscousFluidInterpolator;
import com.t20000.lvji.base.BaseListAdapter;
import com.t20000.lvji.bean.AreaMapDetail;
import com.t20000.lvji.bean.ObjectWrapper;
import com.t20000.lvji.event.area.AreaMapRouteListRenderListEvent;
import com.t20000.lvji.event.area.ToggleAreaMapRouteListEvent;
import com.t20000.lvji.event.scenic.AreaMapConfigEvent;
import com.t20000.lvji.ui.scenic.tpl.AreaMapRouteTpl;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.TDevice;

import java.util.ArrayList;
import java.util.List;

public class AreaMapRouteListHolder extends BaseHolder{

    @BindView(R.id.list) ListView list;
    @BindView(R.id.dim) ImageView dim;
    @BindView(R.id.contentLayout) CardView contentLayout;
    @BindView(R.id.close) ImageView close;

    /**
     * Created in onLayoutAfter with an empty list; the render handler clears and refills its data
     * in place rather than making a new adapter.
     */
    private BaseListAdapter listAdapter;

    public AreaMapRouteListHolder(Context context) {
        super(context);
    }


    public AreaMapRouteListHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        super.onViewAttachedToWindow(v);
        // Event handling is tied to window attachment, and detaching unregisters so a removed view
        // gets no more events.
        EventBusUtil.registerSticky(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        super.onViewDetachedFromWindow(v);
        EventBusUtil.unregister(this);
        getRoot().animate().cancel();
    }

    @Override
    protected ViewGroup.LayoutParams onGetLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // The card is a fixed fraction of the screen, 298/414 of the width and 360/736 of the
        // height, e.g. a 1080x1920 screen gives 1080*298/414 = 777 px by 1920*360/736 = 939 px.
        contentLayout.getLayoutParams().width = (int) (TDevice.getScreenWidth()*298.0f/414.0f);
        contentLayout.getLayoutParams().height = (int) (TDevice.getScreenHeight()*360.0f/736.0f);
        contentLayout.requestLayout();
        // The overlay starts gone; show() makes it visible when the dim fade begins.
        getRoot().setVisibility(View.GONE);
        listAdapter = new BaseListAdapter<>(list, _activity, new ArrayList<>(), AreaMapRouteTpl.class,
                                            null);
        list.setAdapter(listAdapter);
    }

    @OnClick({R.id.dim, R.id.close, R.id.contentLayout})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.close:
                ToggleAreaMapRouteListEvent.send(false);
                break;
            // The card has a listener of its own, so taps on it are taken here and leave the
            // overlay open.
            case R.id.contentLayout:
                break;
            case R.id.dim:
                ToggleAreaMapRouteListEvent.send(false);
                break;
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_area_map_route_list;
    }

    private void show(){
        // Show and hide each set their own listener because a view's animator keeps the last one
        // set; without replacing it, the fade-in would end by running hide's GONE action.
        dim.animate().setInterpolator(new ViscousFluidInterpolator())
            .setDuration(400).alpha(1.0f)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Visibility and the 0.8 scale are applied when the fade starts, so the card
                    // then grows to full size as it fades in over 400 ms.
                    getRoot().setVisibility(View.VISIBLE);
                    contentLayout.setScaleX(0.8f);
                    contentLayout.setScaleY(0.8f);
                }
            })
            .start();
        contentLayout.animate().setInterpolator(new ViscousFluidInterpolator())
            .setDuration(400)
            .alpha(1.0f)
            .scaleX(1.0f)
            .scaleY(1.0f)
            .start();
    }

    private void hide(){
        // The root goes GONE only once the 300 ms dim fade ends, so the fade-out is seen before
        // the overlay is removed.
        dim.animate().setDuration(300)
            .alpha(0.0f)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    getRoot().setVisibility(View.GONE);
                }
            })
            .start();
        contentLayout.animate().setDuration(300).alpha(0.0f).start();
    }

    public void onEventMainThread(ToggleAreaMapRouteListEvent event){
        if(event.isShow()){
            show();
        }else{
            hide();
        }
    }

    public void onEventMainThread(AreaMapRouteListRenderListEvent event){
        AreaMapConfigEvent configEvent = EventBusUtil.getStickyEvent(AreaMapConfigEvent.class);
        // Without a sticky config the list is left exactly as it was.
        if(configEvent != null){
            // Old rows are dropped and the checked position reset to -1, meaning none, before the
            // new routes go in.
            listAdapter.getListViewData().clear();
            listAdapter.setCheckedItemPosition(-1);
            List<ObjectWrapper> listData = new ArrayList<>();
            List<AreaMapDetail.AreaRoute> routeList =
                    configEvent.getAreaMapDetail().getContent().getAreaRoutes();
            if(routeList != null && routeList.size() > 0){
                for (int i = 0; i < routeList.size(); i++) {
                    // Each route is wrapped with its index, e.g. three routes become wrappers 0, 1
                    // and 2; with null or no routes the list ends up empty.
                    listData.add(new ObjectWrapper(routeList.get(i), i));
                }
            }
            listAdapter.getListViewData().addAll(listData);
            listAdapter.notifyDataSetChanged();
        }
    }
}
