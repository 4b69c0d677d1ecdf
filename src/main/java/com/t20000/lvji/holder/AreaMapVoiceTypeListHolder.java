/*
 * Shows a full-screen overlay with a dimmed backdrop and a card that lists the voice styles of
 * each area-map language. Event-bus events drive it, and they are received only while the view is
 * attached. A toggle event fades the overlay in or out, and taps on close or on the dim backdrop
 * send a hiding toggle. A render event rebuilds the list from the sticky area-map config and
 * checks the style saved for that area through MusicHelper. The adapter is created in
 * onLayoutAfter, so a render event handled before it runs would find listAdapter null.
 */
package com.t20000.lvji.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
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
import com.t20000.lvji.event.area.AreaMapVoiceTypeListRenderListEvent;
import com.t20000.lvji.event.area.ToggleAreaMapVoiceTypeListEvent;
import com.t20000.lvji.event.scenic.AreaMapConfigEvent;
import com.t20000.lvji.ui.scenic.tpl.AreaMapVoiceTypeTpl;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.MusicHelper;
import com.t20000.lvji.util.TDevice;

import java.util.ArrayList;
import java.util.List;

public class AreaMapVoiceTypeListHolder extends BaseHolder {

    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.dim)
    ImageView dim;
    @BindView(R.id.contentLayout)
    CardView contentLayout;
    @BindView(R.id.close)
    ImageView close;

    private BaseListAdapter listAdapter;

    public AreaMapVoiceTypeListHolder(Context context, ViewGroup group) {
        super(context, group);
    }

    public AreaMapVoiceTypeListHolder(Context context) {
        super(context);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        super.onViewAttachedToWindow(v);
        // Registration lasts only while attached, and the detach handler below unregisters, so no
        // events reach a detached overlay.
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
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // Scales the card to the screen by fixed ratios: a 1080 by 1920 screen gives 1080*298/414
        // = 777 wide and 1920*360/736 = 939 high after truncation.
        contentLayout.getLayoutParams().width = (int) (TDevice.getScreenWidth() * 298f / 414);
        contentLayout.getLayoutParams().height = (int) (TDevice.getScreenHeight() * 360f / 736);
        contentLayout.requestLayout();
        // The overlay starts hidden, and show() makes it visible only when the dim fade begins.
        getRoot().setVisibility(View.GONE);

        // The adapter starts with an empty list, which the render event fills in place.
        listAdapter = new BaseListAdapter(list, _activity, new ArrayList(), AreaMapVoiceTypeTpl.class, null);
        list.setAdapter(listAdapter);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_area_map_voice_type_list;
    }

    @OnClick({R.id.close, R.id.contentLayout, R.id.dim})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
            case R.id.dim:
                ToggleAreaMapVoiceTypeListEvent.send(false);
                break;
            // The card has a listener that does nothing, so taps inside it are consumed and do not
            // reach the dim view behind it, which would close the overlay.
            case R.id.contentLayout:
                break;
        }
    }

    private void show() {
        // Fades the dim to full opacity over 400 ms. When that animation starts, the root becomes
        // visible and the card is reset to 80% scale, then it grows to full size while fading in.
        dim.animate().setInterpolator(new ViscousFluidInterpolator()).setDuration(400).alpha(1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        getRoot().setVisibility(View.VISIBLE);
                        contentLayout.setScaleX(0.8f);
                        contentLayout.setScaleY(0.8f);
                    }
                }).start();
        contentLayout.animate().setInterpolator(new ViscousFluidInterpolator()).setDuration(400).alpha(1.0f)
                .scaleX(1f).scaleY(1f).start();
    }

    private void hide() {
        // The root is set to GONE only when the 300 ms dim fade ends, so the card's parallel fade
        // stays visible until then. The scale is left as is, since show() resets it.
        dim.animate().setDuration(300).alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                getRoot().setVisibility(View.GONE);
            }
        }).start();
        contentLayout.animate().setDuration(300).alpha(0f).start();
    }

    /**
     * Close and dim taps send false here, and other senders may send true to open the overlay.
     */
    public void onEventMainThread(ToggleAreaMapVoiceTypeListEvent event) {
        if (event.isShow()) {
            show();
        } else {
            hide();
        }
    }

    public void onEventMainThread(AreaMapVoiceTypeListRenderListEvent event) {
        // Without a sticky config nothing changes, and the list keeps its previous rows.
        AreaMapConfigEvent areaMapConfigEvent = EventBusUtil.getStickyEvent(AreaMapConfigEvent.class);
        if (areaMapConfigEvent != null) {
            List<ObjectWrapper> data = new ArrayList<>();

            // Clearing first makes a repeated render event replace the rows rather than append to
            // them.
            listAdapter.getListViewData().clear();

            String lanId = MusicHelper.getInstance().getAreaLanId(areaMapConfigEvent.getAreaId());
            String styleId = MusicHelper.getInstance().getAreaStyleId(areaMapConfigEvent.getAreaId());

            ArrayList<AreaMapDetail.Lan> lans = areaMapConfigEvent.getAreaMapDetail().getContent().getLans();

            int checkedIndex = -1;

            // Flattens every language's styles into one list in order. The first style of each
            // language takes that language's icon, and each style is tagged with its language id.
            // For example, languages A(a1, a2) and B(b1) with B/b1 saved give rows [a1, a2, b1]
            // and checkedIndex 2.
            for (int i = 0; i < lans.size(); i++) {
                AreaMapDetail.Lan lan = lans.get(i);
                ArrayList<AreaMapDetail.Style> styles = lan.getStyles();
                for (int j = 0; j < styles.size(); j++) {
                    AreaMapDetail.Style style = styles.get(j);

                    if (j == 0) {
                        style.setIconName(lan.getIconName());
                    }

                    // With no saved choice for this area, the first style of the first language is
                    // stored, and checked on this pass too.
                    if (TextUtils.isEmpty(lanId) && TextUtils.isEmpty(styleId) && i == 0 && j == 0) {
                        MusicHelper.getInstance().setAreaLanId(areaMapConfigEvent.getAreaId(), lan.getLanId());
                        MusicHelper.getInstance().setAreaStyleId(areaMapConfigEvent.getAreaId(), style.getId());
                        lanId = lan.getLanId();
                        styleId = style.getId();
                    }

                    style.setLanId(lan.getLanId());

                    data.add(new ObjectWrapper(style, areaMapConfigEvent.getAreaId()));

                    // Both the language id and the style id must match. If none match,
                    // checkedIndex stays -1.
                    if (style.getLanId().equals(lanId) && style.getId().equals(styleId)) {
                        checkedIndex = data.size() - 1;
                    }
                }
            }

            listAdapter.getListViewData().addAll(data);
            listAdapter.setCheckedItemPosition(checkedIndex);
            listAdapter.notifyDataSetChanged();
        }
    }
}
