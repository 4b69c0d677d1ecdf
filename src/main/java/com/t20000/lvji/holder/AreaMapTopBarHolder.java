/*
 * The area map's top bar takes its title from the sticky AreaMapConfigEvent it hears while
 * attached. Each tap on the profile toggle flips a local flag, turns the triangle and posts the
 * new state.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.event.scenic.AreaMapConfigEvent;
import com.t20000.lvji.event.scenic.ToggleScenicMapProfileEvent;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.widget.TopBarView;

/**
 * The area map's top bar: the area's name, and a tap on it opens or closes the profile, turning
 * the triangle beside it.
 */
public class AreaMapTopBarHolder extends BaseHolder {

    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.triangle)
    ImageView triangle;

    /**
     * Whether the profile is open as far as this bar knows; it starts closed and changes only on
     * taps here.
     */
    private boolean open;

    public AreaMapTopBarHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_area_map_top_bar;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        super.onViewAttachedToWindow(v);
        EventBusUtil.registerSticky(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        super.onViewDetachedFromWindow(v);
        EventBusUtil.unregister(this);
    }

    @OnClick(R.id.toggleProfile)
    void click(View v) {
        open = !open;
        // The triangle rests at 0 degrees when closed and turns half round, to 180, when open.
        triangle.animate().rotation(open ? 180 : 0);
        ToggleScenicMapProfileEvent.send(open);
    }

    public void onEventMainThread(AreaMapConfigEvent event) {
        topBar.setTitle(event.getAreaMapDetail().getContent().getName(), true);
    }
}
