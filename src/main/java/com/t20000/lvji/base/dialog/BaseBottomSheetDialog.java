package com.t20000.lvji.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * A dialog that sits at the bottom of the screen, full width: init calls onLayoutBefore, shows
 * the layout of onLayoutId bound with ButterKnife, then calls onLayoutAfter.
 */
public class BaseBottomSheetDialog extends Dialog {

    public BaseBottomSheetDialog(Context context) {
        super(context);
        init(context);
    }

    protected void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        onLayoutBefore();
        setContentView(onLayoutId());
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        onLayoutAfter();
    }

    public int onLayoutId() {
        return 0;
    }

    public void onLayoutBefore() {
    }

    public void onLayoutAfter() {
    }

    /**
     * Lets go of what the dialog holds, once it is no longer used.
     */
    public void recycle() {
    }
}
