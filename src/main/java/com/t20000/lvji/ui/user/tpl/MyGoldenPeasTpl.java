/*
 * Fills one golden pea history row from its wrapper. The item_my_golden_pea layout supplies the
 * three text views bound by id, and render copies the record's title, creation time and pea count
 * into them as given.
 */
package com.t20000.lvji.ui.user.tpl;

import android.widget.TextView;

import butterknife.BindView;

import com.t20000.lvji.R;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.bean.MyGoldenPeaList;
import com.t20000.lvji.bean.wrapper.MyGoldenPeaWrapper;

/**
 * A row of the golden pea history: what for, when, and the peas gained or spent.
 */
public class MyGoldenPeasTpl extends BaseTpl<MyGoldenPeaWrapper> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.beanCount)
    TextView beanCount;

    @Override
    public int onLayoutId() {
        return R.layout.item_my_golden_pea;
    }

    @Override
    public void render() {
        // All three texts come from this one record, with no formatting.
        MyGoldenPeaList.MyGoldenPea pea = bean.getMyGoldenPea();
        title.setText(pea.getTitle());
        time.setText(pea.getCreateTime());
        beanCount.setText(pea.getBeanCount());
    }
}
