package net.soulwolf.widget.ratiolayout.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the ratio-layout library's RatioImageView, which no registry here serves: an
 * ImageView whose height follows its width in the ratio of its picture.
 */
public class RatioImageView extends ImageView {

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable d = getDrawable();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
        }
    }
}
