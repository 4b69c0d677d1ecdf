/*
 * A frame layout that reports flings: every touch event goes to a GestureDetector before normal
 * dispatch, and a detected fling calls the listener's onFling. Dispatch to the children is not
 * changed, so their clicks and taps work as usual.
 */
package com.t20000.lvji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A FrameLayout that tells its listener when it is flung, while its children still get their taps.
 */
public class GestureFrameLayout extends FrameLayout {

    private OnGestureListener gestureListener;
    private final GestureDetector detector;

    public GestureFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The listener may be unset; the fling is then detected but nobody is told. No
                // velocities are passed on.
                if (gestureListener != null) {
                    gestureListener.onFling();
                }
                return true;
            }
        });
    }

    public void setGestureListener(OnGestureListener listener) {
        gestureListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees the event first, even when a child goes on to consume it; its result
        // is ignored so that it cannot change what the children receive.
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public interface OnGestureListener {
        void onFling();
    }
}
