/*
 * Pull-to-refresh wrapper: a frame holding one ListView, which callers reach through
 * getRefreshableView. onInterceptTouchEvent watches each gesture, but intercepting is still left
 * to FrameLayout's own logic. The refresh callback fires once a downward drag that started at the
 * top passes four times the touch slop. isAtEnd is a helper for callers to check the end of the
 * list from their scroll callbacks.
 */
package com.t20000.lvji.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * A ListView that asks for a refresh when pulled down at its top and for more rows when scrolled
 * to its end; either can be turned off.
 */
public class PullToRefreshListView extends FrameLayout {

    private final ListView listView;
    /**
     * Four times the system touch slop, so short or accidental drags do not trigger a refresh.
     */
    private final int pullDistance;
    private boolean pullRefreshEnabled = true;
    /**
     * In this class only stored and reported through isPullLoadEnabled.
     */
    private boolean pullLoadEnabled = true;
    private float downY;
    /**
     * Set once the refresh has fired in the current gesture, so that further moves in the same
     * drag do not fire it again.
     */
    private boolean pulled;
    private OnRefreshListener listener;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        // Gives the list the standard android.R.id.list id.
        listView.setId(android.R.id.list);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public ListView getRefreshableView() {
        return listView;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setPullLoadEnabled(boolean enabled) {
        pullLoadEnabled = enabled;
    }

    public boolean isPullLoadEnabled() {
        return pullLoadEnabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * True when the list shows its first row from the top.
     */
    private boolean isAtTop() {
        // An empty list counts as at the top. Otherwise the first row must be showing with its top
        // not scrolled above the list's top padding.
        return listView.getChildCount() == 0
                || (listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= listView.getPaddingTop());
    }

    /**
     * True when the list shows its last row; scrolling there asks for more.
     */
    public boolean isAtEnd(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Takes the same values as AbsListView.OnScrollListener.onScroll. For example, first 10,
        // visible 5 and total 15 give 15 ≥ 15, true. An empty list is never at its end.
        return totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture records its starting y and clears pulled, which allows one
                // refresh per gesture.
                downY = event.getY();
                pulled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The distance is measured from the down point. The top check happens at the
                // moment of the move, so a drag that starts mid-list can still trigger once the
                // list reaches the top, provided the total distance from the down point passes the
                // threshold.
                if (pullRefreshEnabled && !pulled && listener != null && isAtTop() && event.getY() - downY > pullDistance) {
                    pulled = true;
                    listener.onPullDownToRefresh();
                }
                break;
        }
        // The result comes from FrameLayout, so this watching does not take events away from the
        // list.
        return super.onInterceptTouchEvent(event);
    }

    public interface OnRefreshListener {

        void onPullDownToRefresh();
    }
}
