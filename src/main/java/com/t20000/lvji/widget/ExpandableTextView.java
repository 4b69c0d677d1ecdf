/*
 * Expandable text for list rows: a text view and a toggle stacked vertically, where the toggle
 * appears only when the text runs past four lines. setText and onClick set the collapsed state and
 * raise the relayout flag, and the next onMeasure uses that flag to measure the full text, decide
 * on the toggle, and measure again if needed. The collapsed state is read from and written back to
 * the caller's array under the row's position, so a recycled row restores the state of whichever
 * position it is bound to.
 */
package com.t20000.lvji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.t20000.lvji.R;

/**
 * Text that shows its first lines and a toggle to show it all. In a list, the collapsed state of
 * each row is kept by position in the array the row hands in.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int MAX_COLLAPSED_LINES = 4;

    private final TextView content;
    private final TextView toggle;
    private SparseBooleanArray collapsedStatus;
    private int position;
    /**
     * Starts true so that rows with no saved entry open collapsed.
     */
    private boolean collapsed = true;
    /**
     * Set by setText and onClick so that only the next measure pass redoes the line check; other
     * passes keep the current max lines and toggle visibility.
     */
    private boolean relayout;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setTextColor(getResources().getColor(R.color.text_main));
        content.setTextSize(14);
        addView(content);
        toggle = new TextView(context);
        toggle.setTextColor(getResources().getColor(R.color.top_bar_bg));
        toggle.setTextSize(14);
        toggle.setOnClickListener(this);
        addView(toggle);
    }

    /**
     * Must be called before any click, since onClick writes into the array stored here.
     * get(position, true) makes a position never seen before start collapsed.
     */
    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        this.collapsedStatus = collapsedStatus;
        this.position = position;
        collapsed = collapsedStatus.get(position, true);
        relayout = true;
        content.setText(text);
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        collapsed = !collapsed;
        // Writes back under this row's position so that rebinding the same position later restores
        // the state the user chose.
        collapsedStatus.put(position, collapsed);
        relayout = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a pending relayout, the max lines and toggle visibility from the last check
        // still hold, so a plain measure is enough.
        if (!relayout) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        // Measures the whole text first, to learn whether it needs the toggle.
        content.setMaxLines(Integer.MAX_VALUE);
        toggle.setVisibility(GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With four lines or fewer the toggle stays GONE and the full measure just made stands.
        // For example, 3 lines return here, while 6 lines go on.
        if (content.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        toggle.setVisibility(VISIBLE);
        // For 6 lines, collapsed shows str_expand and caps the text at 4 lines; expanded shows
        // str_collapse and keeps all 6.
        toggle.setText(collapsed ? R.string.str_expand : R.string.str_collapse);
        if (collapsed) {
            content.setMaxLines(MAX_COLLAPSED_LINES);
        }
        // Measures a second time because the toggle's visibility and the content's max lines
        // changed after the first pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
