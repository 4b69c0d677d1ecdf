package com.t20000.lvji.anim.interpolator;

import android.animation.TimeInterpolator;

/**
 * Overshoots the end and springs back, settling there; the smaller the factor, the more it
 * swings.
 */
public class SpringInterpolator implements TimeInterpolator {

    private final double factor;

    public SpringInterpolator(double factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
