/*
 * Pill-shaped on/off switch: the toggleOn flag drives onDraw, and it changes through setToggle. A
 * tap goes through toggle(), which flips the flag and then notifies the listener. The setToggleOn
 * and setToggleOff methods only set the flag and redraw, and the listener is not called.
 */
package com.t20000.lvji.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.t20000.lvji.util.TDevice;

/**
 * An on/off switch. A tap flips it and tells the listener; setting it in code does not.
 */
public class ToggleButton extends View {

    private static final int ON_COLOR = Color.parseColor("#4CD964");
    private static final int OFF_COLOR = Color.parseColor("#D8D8D8");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    /**
     * The on/off state that onDraw reads for the track color and knob side.
     */
    private boolean toggleOn;
    private OnToggleChanged listener;

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    /**
     * Same as setToggleOn(true); the flag only matters in the signature, since the body ignores
     * it.
     */
    public void setToggleOn() {
        setToggleOn(true);
    }

    public void setToggleOff() {
        setToggleOff(true);
    }

    /**
     * @param animate kept for callers that ask for no animation; the switch redraws at once
     */
    public void setToggleOn(boolean animate) {
        setToggle(true);
    }

    public void setToggleOff(boolean animate) {
        setToggle(false);
    }

    /**
     * Shared by the setters and toggle. It notifies no one, so callers that must notify do it
     * themselves.
     */
    private void setToggle(boolean on) {
        toggleOn = on;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 50 × 30 dp, adjusted to the parent's specs.
        setMeasuredDimension(resolveSize((int) TDevice.dpToPixel(50), widthMeasureSpec),
                resolveSize((int) TDevice.dpToPixel(30), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        track.set(0, 0, getWidth(), h);
        paint.setColor(toggleOn ? ON_COLOR : OFF_COLOR);
        // A corner radius of half the height rounds both ends into semicircles.
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob's center sits half a height in from the right end when on, and from the left
        // end when off. Its radius is 2 px smaller, which leaves a ring of track visible around
        // it.
        float cx = toggleOn ? getWidth() - h / 2 : h / 2;
        canvas.drawCircle(cx, h / 2, h / 2 - 2, paint);
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    public boolean getToggleState() {
        return toggleOn;
    }

    public void toggle() {
        // The state changes before the listener runs, so a listener reading getToggleState sees
        // the new value.
        setToggle(!toggleOn);
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }
}
