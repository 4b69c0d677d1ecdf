/*
 * A ScrollView that adds nothing beyond the standard scrolling behaviour.
 */
package com.t20000.lvji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The report form's scrolling page.
 */
public class ObservableScrollView extends ScrollView {

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
