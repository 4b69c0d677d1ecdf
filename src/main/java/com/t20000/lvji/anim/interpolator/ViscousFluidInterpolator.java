package com.t20000.lvji.anim.interpolator;

import android.animation.TimeInterpolator;

/**
 * Starts fast and glides to a stop, like a body moving through a thick fluid.
 */
public class ViscousFluidInterpolator implements TimeInterpolator {

    private static final float SCALE = 8;

    private static float fluid(float x) {
        x *= SCALE;
        if (x < 1) {
            return x - (1 - (float) Math.exp(-x));
        }
        float start = 0.36787944117f;
        return start + (1 - (float) Math.exp(1 - x)) * (1 - start);
    }

    @Override
    public float getInterpolation(float input) {
        return fluid(input) / fluid(1);
    }
}
