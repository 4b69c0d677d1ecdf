/*
 * Wrapping row layout: onMeasure and onLayout walk the children with the same rule, moving each
 * one right and starting a new row when the next child would cross the inner width. Because both
 * passes use the measured child widths and the same rule, the positions onLayout assigns match the
 * height onMeasure reported.
 */
package com.t20000.lvji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, left to right, starting a new row when one is full.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Inner width excludes the padding; children are placed from x = 0 within it.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // measureChild takes off this view's padding from the parent specs before measuring
            // the child.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // x > 0 keeps a child wider than the row from leaving an empty row: it goes alone at
            // the start of the current row. With width 300 and children 120, 120, 120, the third
            // sees 240 + 120 > 300 and wraps.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            // A row is as tall as its tallest child; the next row starts below that height.
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The width always takes the spec's size. The height is the last row's top plus its height
        // plus padding, so no children gives just the padding, and resolveSize then fits it to the
        // height spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Same wrap rule as onMeasure, with width taken from the given bounds instead of the
            // spec.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + child.getMeasuredWidth(),
                    getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
