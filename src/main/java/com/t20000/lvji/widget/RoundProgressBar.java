/*
 * Circular progress from 0 to 100: onDraw paints a full background ring, then an arc from the top
 * sized by the progress, then the percent as text in the middle.
 */
package com.t20000.lvji.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.t20000.lvji.R;
import com.t20000.lvji.util.TDevice;

/**
 * A progress from 0 to 100 drawn as a ring that fills clockwise, with the percent in its middle.
 */
public class RoundProgressBar extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stroke width of both rings; the drawing oval is inset by half of it.
     */
    private final float ringWidth = TDevice.dpToPixel(4);
    private final RectF oval = new RectF();

    public RoundProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style makes this a determinate bar, and the max of 100 makes the progress
        // a percent.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        setMax(100);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TDevice.dpToPixel(14));
    }

    /**
     * Truncates to a whole number: 42.9 is shown as 42%.
     */
    public void setProgress(float progress) {
        setProgress((int) progress);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float half = ringWidth / 2;
        // A stroke is centered on its path, so insetting by half the ring width keeps the whole
        // ring inside the view.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(getResources().getColor(R.color.divider));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(getResources().getColor(R.color.top_bar_bg));
        // Starts at -90 degrees, the top, and sweeps clockwise. For example, progress 25 of 100
        // gives 360 × 25 / 100 = 90 degrees, a quarter ring.
        canvas.drawArc(oval, -90, 360f * getProgress() / getMax(), false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // ascent is negative and descent positive, so subtracting half their sum from the center
        // moves the baseline down until the glyphs sit centered vertically.
        canvas.drawText(getProgress() + "%", getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
