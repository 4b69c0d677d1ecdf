package com.t20000.lvji.ui.circle.tpl;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.t20000.lvji.R;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.bean.CircleDetail;
import com.t20000.lvji.util.TimeUtil;

/**
 * A row of a post's comment, like or repost list: who, when, and the text if there is one.
 */
public class CircleCommentTpl extends BaseTpl<CircleDetail.Item> {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.text)
    TextView text;

    @Override
    public int onLayoutId() {
        return R.layout.item_circle_comment;
    }

    @Override
    public void render() {
        name.setText(bean.getNickname());
        date.setText(TimeUtil.getInstance().getTime(bean.getCreateTime()));
        text.setText(bean.getText());
        text.setVisibility(TextUtils.isEmpty(bean.getText()) ? View.GONE : View.VISIBLE);
    }
}
