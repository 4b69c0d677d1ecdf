/*
 * The area service panel listens on the event bus while its root is attached. A sticky
 * AreaMapConfigEvent rebuilds one tab and one pager page per merchant, in the same order, so tab i
 * opens page i. ToggleAreaMapAreaServiceEvent shows or hides the panel. Page changes, from a swipe
 * or a tab tap, go through select, which marks the tab and slides the indicator.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.adapter.ViewPagerAdapter;
import com.t20000.lvji.bean.AreaMapDetail;
import com.t20000.lvji.event.area.ToggleAreaMapAreaServiceEvent;
import com.t20000.lvji.event.scenic.AreaMapConfigEvent;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.TDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The area service panel: a tab for each merchant of the area over a pager of what it lists; the
 * indicator stays under the chosen tab. Shown by ToggleAreaMapAreaServiceEvent.
 */
public class AreaMapAreaServiceHolder extends BaseHolder {

    @BindView(R.id.indicator)
    ImageView indicator;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.tabsScrollView)
    HorizontalScrollView tabsScrollView;
    @BindView(R.id.tabs)
    LinearLayout tabs;

    public AreaMapAreaServiceHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_area_map_area_service;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // The panel starts hidden until a ToggleAreaMapAreaServiceEvent asks to show it.
        getRoot().setVisibility(View.GONE);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        super.onViewAttachedToWindow(v);
        // Sticky registration delivers the last posted config and toggle as soon as the panel is
        // attached, so a panel made after they were sent still fills in.
        EventBusUtil.registerSticky(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        super.onViewDetachedFromWindow(v);
        EventBusUtil.unregister(this);
    }

    @OnClick(R.id.close)
    void close() {
        ToggleAreaMapAreaServiceEvent.send(false);
    }

    /**
     * Every tab is laid out at this width, and the indicator's offset is a multiple of it; 80 dp
     * on a screen of density 2 is 160 px.
     */
    private static int tabWidth() {
        return (int) TDevice.dpToPixel(80);
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
        }
        // For position 2 the indicator moves 2 × 80 dp, which puts it under the third tab.
        indicator.setTranslationX(position * tabWidth());
    }

    public void onEventMainThread(ToggleAreaMapAreaServiceEvent event) {
        getRoot().setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }

    public void onEventMainThread(AreaMapConfigEvent event) {
        List<AreaMapDetail.ElbeMerchant> merchants = event.getAreaMapDetail().getContent().getElbeMerchantList();
        // Old tabs are removed first so that a repeated config doesn't append a second set.
        tabs.removeAllViews();
        for (int i = 0; i < merchants.size(); i++) {
            TextView tab = (TextView) LayoutInflater.from(_activity).inflate(R.layout.item_area_service_tab, tabs, false);
            tab.setText(merchants.get(i).getName());
            // The listener needs a final copy of the loop index.
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap only moves the pager; when the page changes, the page listener calls
                    // select.
                    pager.setCurrentItem(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(tabWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        }
        List<LinearLayout> pages = new ArrayList<>();
        for (AreaMapDetail.ElbeMerchant merchant : merchants) {
            LinearLayout page = new LinearLayout(_activity);
            page.setOrientation(LinearLayout.VERTICAL);
            // A merchant with an empty list gets an empty page, and it still gets a tab.
            for (AreaMapDetail.Item item : merchant.getList()) {
                TextView row = (TextView) LayoutInflater.from(_activity).inflate(R.layout.item_map_row, page, false);
                row.setText(item.getName());
                page.addView(row);
            }
            pages.add(page);
        }
        pager.setAdapter(new ViewPagerAdapter(pages));
        // Brings the tabs' selected state and the indicator in line with the page the pager shows
        // under the new adapter.
        select(pager.getCurrentItem());
    }
}
