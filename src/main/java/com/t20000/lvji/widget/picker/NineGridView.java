/*
 * Picture grid: setAdapter creates one click-wired ImageView per picture, up to nine, and loads
 * each thumbnail. onMeasure picks the columns and a cell size from the child count and stores them
 * in fields, and onLayout places the children by index using those same fields. onLayout therefore
 * depends on the values set by the last measure.
 */
package com.t20000.lvji.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.t20000.lvji.R;
import com.t20000.lvji.adapter.picker.ClickNineGridViewAdapter;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.TDevice;

/**
 * Up to nine pictures in a grid of three columns (two for four pictures). A single picture is
 * shown alone, at most singleImageSize wide, in its own ratio.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;

    private final int spacing = (int) TDevice.dpToPixel(4);
    private float singleImageRatio = 1f;
    private int singleImageSize;
    /**
     * Written by onMeasure and read by onLayout to find each child's column and row.
     */
    private int columns;
    private int cellWidth;
    private int cellHeight;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSingleImageRatio(float singleImageRatio) {
        this.singleImageRatio = singleImageRatio;
    }

    public void setSingleImageSize(int singleImageSize) {
        this.singleImageSize = singleImageSize;
    }

    public void setAdapter(final ClickNineGridViewAdapter adapter) {
        // Removes the previous pictures so the grid reflects only this adapter.
        removeAllViews();
        int count = Math.min(MAX_COUNT, adapter.getImageInfo().size());
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(getContext());
            image.setBackgroundResource(R.color.divider);
            // A final copy of i, so that each listener reports its own picture's index to the
            // adapter.
            final int index = i;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onImageItemClick(index);
                }
            });
            ImageDisplayUtil.displayCenterCrop(getContext(), adapter.getImageInfo().get(i).getThumbnailUrl(), image);
            addView(image);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int rows = 0;
        // One picture fills the inner width, or at most singleImageSize when that is above 0. Its
        // height follows the ratio: a width of 300 with ratio 1.5 gives 200.
        if (count == 1) {
            columns = 1;
            rows = 1;
            cellWidth = singleImageSize > 0 ? Math.min(singleImageSize, width) : width;
            cellHeight = (int) (cellWidth / singleImageRatio);
        } else if (count > 1) {
            // Four pictures use two columns, any other count above one uses three. Rows round up:
            // 5 pictures give (5 + 2) / 3 = 2 rows.
            columns = count == 4 ? 2 : 3;
            rows = (count + columns - 1) / columns;
            // The cell is always one third of the width after two gaps, even with two columns, so
            // four pictures form a 2 × 2 block at the left. For example, 320 px with an 8 px
            // spacing gives (320 − 16) / 3 = 101.
            cellWidth = (width - 2 * spacing) / 3;
            cellHeight = cellWidth;
        }
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        // Rows stacked with gaps only between them. No children gives a height of 0 plus padding.
        int height = rows == 0 ? 0 : rows * cellHeight + (rows - 1) * spacing;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Column is i % columns and row is i / columns: with three columns, i = 4 goes to
            // column 1, row 1.
            int left = getPaddingLeft() + (i % columns) * (cellWidth + spacing);
            int top = getPaddingTop() + (i / columns) * (cellHeight + spacing);
            getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
