/*
 * Flat progress bar: setProgress stores a fraction and redraws, and onDraw fills that share of the
 * width from the left in one fixed color.
 */
package com.t20000.lvji.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin bar filled to its progress, from 0 to 1.
 */
public class VoiceProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public VoiceProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#2BB5A4"));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Not clamped; 0 draws nothing and 1 fills the width.
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The fill's right edge is width × progress: 0.25 on a 200 px view fills 50 px.
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
    }
}
