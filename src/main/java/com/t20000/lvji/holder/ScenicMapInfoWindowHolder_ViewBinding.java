/*
 * Binds the map info window's views into a ScenicMapInfoWindowHolder and routes clicks on play,
 * the window itself, close and showDetail to its onClick(View). Views that only display state are
 * stored as fields. Clickable views are also held in bound* fields so unbind() can remove their
 * listeners. unbind() clears everything and can run only once.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class ScenicMapInfoWindowHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which is how a second unbind() is detected.
     */
    private ScenicMapInfoWindowHolder target;

    private View boundPlay;
    private View boundInfoWindow;
    private View boundClose;
    private View boundShowDetail;

    /**
     * Each lookup throws if the id is missing or the widget type differs, so a layout change that
     * renames these ids breaks binding.
     */
    @UiThread
    public ScenicMapInfoWindowHolder_ViewBinding(final ScenicMapInfoWindowHolder target, View source) {
        this.target = target;

        View view;
        // The title, image, playback indicator and loading views are only stored here; they get no
        // click handler.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.symbol = Utils.findRequiredViewAsType(source, R.id.symbol, "field 'symbol'", ImageView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.earphone = Utils.findRequiredViewAsType(source, R.id.earphone, "field 'earphone'", ImageView.class);
        target.pause = Utils.findRequiredViewAsType(source, R.id.pause, "field 'pause'", ImageView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageView.class);
        target.playText = Utils.findRequiredViewAsType(source, R.id.playText, "field 'playText'", TextView.class);
        // play is the only view that is both a holder field and a click target.
        view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onClick'");
        target.play = Utils.castView(view, R.id.play, "field 'play'", LinearLayout.class);
        boundPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // infoWindow, close and showDetail are kept only in bound* fields, since the holder has no
        // field for them.
        view = Utils.findRequiredView(source, R.id.infoWindow, "method 'onClick'");
        boundInfoWindow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        boundClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.showDetail, "method 'onClick'");
        boundShowDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Overrides must call super so these references are still released.
     */
    @CallSuper
    @Override
    public void unbind() {
        ScenicMapInfoWindowHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the holder's fields lets the inflated views be collected while the holder
        // itself remains.
        target.title = null;
        target.symbol = null;
        target.image = null;
        target.content = null;
        target.earphone = null;
        target.pause = null;
        target.indicator = null;
        target.loading = null;
        target.playText = null;
        target.play = null;

        // Removing the listeners cuts each view's reference back to the holder, covering views
        // that never had a holder field.
        boundPlay.setOnClickListener(null);
        boundPlay = null;
        boundInfoWindow.setOnClickListener(null);
        boundInfoWindow = null;
        boundClose.setOnClickListener(null);
        boundClose = null;
        boundShowDetail.setOnClickListener(null);
        boundShowDetail = null;
    }
}
