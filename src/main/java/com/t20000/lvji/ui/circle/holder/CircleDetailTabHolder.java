/*
 * Tab strip above a three-page ViewPager whose tabs are comments, likes and reposts. Tapping a tab
 * moves the pager given to attach to page 0, 1 or 2. setCurrentItem restyles the labels so the
 * selected one is dark at 13sp and the others are grey at 12sp, and setIndicatorX slides the
 * indicator image. The render methods write counts from the Circle passed to setCircle into the
 * labels, so setCircle must come before any of them.
 */
package com.t20000.lvji.ui.circle.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.bean.Circle;
import com.t20000.lvji.holder.BaseHolder;

public class CircleDetailTabHolder extends BaseHolder {

    @BindView(R.id.comment)
    TextView comment;

    @BindView(R.id.like)
    TextView like;

    @BindView(R.id.repost)
    TextView repost;

    @BindView(R.id.indicator)
    ImageView indicator;

    /**
     * Stays null until attach is called; until then, tab taps change nothing.
     */
    private ViewPager pager;
    /**
     * Source of the three counts; the render methods read it without checking it.
     */
    private Circle circle;

    public CircleDetailTabHolder(Context context) {
        super(context);
    }

    @OnClick({R.id.comment, R.id.like, R.id.repost})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment:
                // Page indexes 0, 1 and 2 match the cases in setCurrentItem.
                if (pager != null) pager.setCurrentItem(0);
                break;
            case R.id.like:
                if (pager != null) pager.setCurrentItem(1);
                break;
            case R.id.repost:
                if (pager != null) pager.setCurrentItem(2);
                break;
        }
    }

    /**
     * The label shows the like count in parentheses; for example, a count of "5" gives 点赞(5). A
     * null or empty count gives 点赞(0).
     */
    public void renderLike() {
        if (TextUtils.isEmpty(circle.getLikeCount()))
            like.setText("点赞(0)");
        else
            like.setText("点赞(" + circle.getLikeCount() + ")");
    }

    /**
     * Same rule as renderLike, applied to the comment count.
     */
    public void renderComment() {
        if (TextUtils.isEmpty(circle.getCommentCount()))
            comment.setText("评论(0)");
        else
            comment.setText("评论(" + circle.getCommentCount() + ")");
    }

    /**
     * Same rule as renderLike, applied to the forward count shown on the repost tab.
     */
    public void renderRepost() {
        if (TextUtils.isEmpty(circle.getForwardCount()))
            repost.setText("转发(0)");
        else
            repost.setText("转发(" + circle.getForwardCount() + ")");
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_circle_detail_tab;
    }

    public void attach(ViewPager pager) {
        this.pager = pager;
    }

    public void setCircle(Circle circle) {
        this.circle = circle;
    }

    /**
     * Only indexes 0 to 2 are handled; any other value leaves the current colours and sizes
     * unchanged.
     */
    public void setCurrentItem(int i) {
        switch (i) {
            case 0:
                comment.setTextColor(Color.parseColor("#202020"));
                like.setTextColor(Color.parseColor("#909090"));
                repost.setTextColor(Color.parseColor("#909090"));

                comment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                like.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                repost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                break;
            case 1:
                comment.setTextColor(Color.parseColor("#909090"));
                like.setTextColor(Color.parseColor("#202020"));
                repost.setTextColor(Color.parseColor("#909090"));

                comment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                like.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                repost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                break;
            case 2:
                comment.setTextColor(Color.parseColor("#909090"));
                like.setTextColor(Color.parseColor("#909090"));
                repost.setTextColor(Color.parseColor("#202020"));

                comment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                like.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                repost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                break;
        }
    }

    /**
     * v is an absolute translation in pixels from the indicator's laid-out position, not an amount
     * added to the previous value.
     */
    public void setIndicatorX(float v) {
        indicator.setTranslationX(v);
    }
}
