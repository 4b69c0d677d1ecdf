package com.t20000.lvji.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * Swings back and forth the given number of times, dying away with the given power.
 */
public class ShakeInterpolator implements Interpolator {

    private final float cycles;
    private final float damping;

    public ShakeInterpolator(float cycles, float damping) {
        this.cycles = cycles;
        this.damping = damping;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.sin(2 * Math.PI * cycles * input) * Math.pow(1 - input, damping));
    }
}
