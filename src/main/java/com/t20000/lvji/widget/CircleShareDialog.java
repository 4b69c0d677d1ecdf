/*
 * A bottom sheet that shares a post through an app-wide share manager. initShareUtil stores the
 * post's title, link and detail text. A tap on any of the six platform views dismisses the sheet
 * and passes the title and the text "detail\nlink" to the share manager. The cancel view only
 * dismisses. The context must be an Activity, because init casts it and the share call needs it.
 */
package com.t20000.lvji.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.base.dialog.BaseBottomSheetDialog;

public class CircleShareDialog extends BaseBottomSheetDialog {
    private AppContext ac;
    private Activity _activity;
    private String id;
    private String topicId;
    private String title;
    private String link;
    private String detail;

    /**
     * Drops every stored reference. A later share would need initShareUtil to be called again.
     */
    @Override
    public void recycle() {
        ac = null;
        _activity = null;
        id = null;
        topicId = null;
        title = null;
        link = null;
        detail = null;
    }

    @Override
    public int onLayoutId() {
        return R.layout.dialog_scenic_share;
    }

    public CircleShareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        ac = (AppContext) context.getApplicationContext();
        // A context that is not an Activity fails here with ClassCastException.
        _activity  = (Activity) context;
        super.init(context);
    }

    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();
        setCancelable(true);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * The sheet is dismissed before the branch, so both cancel and every platform close it.
     */
    @OnClick(value = {R.id.cancel, R.id.wechat, R.id.wechatMoment, R.id.qq, R.id.qzone, R.id.weibo, R.id.alipay})
    public void clickAction(View v) {
        if (isShowing()) {
            dismiss();
        }
        switch (v.getId()) {
            case R.id.cancel:
                break;
            default:
                // The sharing stand-in takes the post the same way for every platform.
                ac.getManagerFactory().getShareManager().share(_activity, title, detail + "\n" + link);
                break;
        }
    }

    /**
     * Only id, topicId, title, link and detail are kept.
     */
    public void initShareUtil(String id, String topicId, String title, Bitmap bitmap, String link, String imageUrl, String detail) {
        this.id = id;
        this.topicId = topicId;
        this.title = title;
        this.link = link;
        this.detail = detail;
    }
}
