/*
 * Screen header built entirely in code as a RelativeLayout. A back label sits on the left, the
 * title in the center, and an image button and a small spinner both on the right edge. Everything
 * but the title starts GONE. The setters return this so calls can be chained. The setTitle
 * overloads build on each other: backText sets the label, showBack sets its visibility, then the
 * title text.
 */
package com.t20000.lvji.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.t20000.lvji.R;
import com.t20000.lvji.util.TDevice;

/**
 * A screen's top bar: a back button that closes the screen, the title, an optional right image
 * button and a progress indicator.
 */
public class TopBarView extends RelativeLayout {

    private final TextView back;
    private final TextView title;
    private final ImageButton right;
    private final ProgressBar progressBar;

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.top_bar_bg);
        // 12 dp, used as the back label's side padding and the spinner's right margin.
        int pad = (int) TDevice.dpToPixel(12);

        back = new TextView(context);
        back.setText(R.string.str_back_arrow);
        back.setTextColor(Color.WHITE);
        back.setTextSize(16);
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setPadding(pad, 0, pad, 0);
        back.setVisibility(GONE);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity context can be finished; with any other context a tap does
                // nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_LEFT);
        addView(back, backParams);

        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(title, titleParams);

        right = new ImageButton(context);
        right.setBackgroundColor(Color.TRANSPARENT);
        right.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(right, rightParams);

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        int size = (int) TDevice.dpToPixel(20);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.addRule(CENTER_VERTICAL);
        // Aligned to the right edge like the image button, so when both are shown they occupy the
        // same area; the margin keeps the spinner 12 dp in from the edge.
        progressParams.addRule(ALIGN_PARENT_RIGHT);
        progressParams.rightMargin = pad;
        addView(progressBar, progressParams);
    }

    public TopBarView setTitle(String text) {
        title.setText(text);
        return this;
    }

    /**
     * Changes only the back label's visibility; the label text stays as it was last set.
     */
    public TopBarView setTitle(String text, boolean showBack) {
        back.setVisibility(showBack ? VISIBLE : GONE);
        return setTitle(text);
    }

    public TopBarView setTitle(String text, boolean showBack, String backText) {
        // The arrow resource followed by backText. Calling the two-argument setTitle later keeps
        // this text.
        back.setText(getContext().getString(R.string.str_back_arrow) + backText);
        return setTitle(text, showBack);
    }

    /**
     * Shows the button; nothing here hides it again.
     */
    public TopBarView setRightImageButton(int resId, OnClickListener listener) {
        right.setImageResource(resId);
        right.setOnClickListener(listener);
        right.setVisibility(VISIBLE);
        return this;
    }

    public void showProgressBar() {
        progressBar.setVisibility(VISIBLE);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(GONE);
    }

    /**
     * Replaces the top_bar_bg background set in the constructor.
     */
    public TopBarView setBgResource(int resId) {
        setBackgroundResource(resId);
        return this;
    }
}
