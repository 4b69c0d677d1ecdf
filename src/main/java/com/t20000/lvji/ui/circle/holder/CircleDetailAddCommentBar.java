package com.t20000.lvji.ui.circle.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.holder.BaseHolder;

/**
 * Holder for the comment bar, made up of the input, send and emoji-toggle views. Its layout comes
 * from onLayoutId and its views are bound by field.
 */
public class CircleDetailAddCommentBar extends BaseHolder {
    @BindView(R.id.input)
    EditText input;

    @BindView(R.id.send)
    TextView send;

    @BindView(R.id.toggleEmoji)
    CheckBox toggleEmoji;

    public CircleDetailAddCommentBar(Context context) {
        super(context);
    }

    @OnClick({R.id.toggleEmoji, R.id.send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toggleEmoji:

                break;
            case R.id.send:

                break;
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_circle_detail_add_comment_bar;
    }

}
