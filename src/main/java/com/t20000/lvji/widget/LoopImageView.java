/*
 * Busy indicator: each visibility change starts an endless rotation about the image's center when
 * the image is visible, and clears the animation otherwise.
 */
package com.t20000.lvji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * An image that turns round and round while it is shown, as a sign of work going on.
 */
public class LoopImageView extends ImageView {

    public LoopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onVisibilityChanged(android.view.View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The changed view's visibility and this view's own visibility must both be VISIBLE.
        // Hiding a parent while this view stays VISIBLE still stops the spin.
        if (visibility == VISIBLE && getVisibility() == VISIBLE) {
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // One full turn per 1000 ms, repeated with no end. The linear interpolator keeps the
            // speed even, so there is no pause at the point where one turn joins the next.
            rotate.setDuration(1000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            startAnimation(rotate);
        } else {
            clearAnimation();
        }
    }
}
