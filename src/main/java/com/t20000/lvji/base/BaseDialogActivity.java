package com.t20000.lvji.base;

/**
 * A screen shown as a dialog over the one that opened it (a translucent theme in the manifest):
 * its layout is onDialogLayoutId, and hide closes it.
 */
public class BaseDialogActivity extends BaseActivity {

    @Override
    public int onLayoutId() {
        return onDialogLayoutId();
    }

    protected int onDialogLayoutId() {
        return 0;
    }

    /**
     * Closes the dialog; with or without animation it finishes the screen.
     */
    public void hide(boolean animate) {
        finish();
    }
}
