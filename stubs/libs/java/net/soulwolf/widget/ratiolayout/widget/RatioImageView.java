package net.soulwolf.widget.ratiolayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the ratio-layout library's RatioImageView, which no registry here serves: an
 * ImageView whose height keeps the ratio of its image to its width.
 */
public class RatioImageView extends ImageView {

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getDrawable() != null && getDrawable().getIntrinsicWidth() > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth());
        }
    }
}
