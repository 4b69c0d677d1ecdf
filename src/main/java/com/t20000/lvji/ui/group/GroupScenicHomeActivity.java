/*
 * Shows a tour group's scenic home: a list whose header holder is filled with the server's scenic
 * recommendation for the "groupId" extra. onLayoutAfter adds the header, sets the adapter and
 * starts the asynchronous request. onApiSuccess passes a successful result to the header, or
 * reports the error code.
 */
package com.t20000.lvji.ui.group;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.bean.GroupScenicRecommend;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.holder.group.GroupScenicHeaderHolder;
import com.t20000.lvji.widget.TopBarView;

/**
 * A tour group's scenic home (extra "groupId"): the list under the group scenic header, which
 * shows the group's scenic recommendation from the server.
 */
public class GroupScenicHomeActivity extends BaseActivity {

    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.list)
    ListView list;

    private GroupScenicHeaderHolder header;

    @Override
    public int onLayoutId() {
        return R.layout.activity_group_scenic_home;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        topBar.setTitle(getString(R.string.str_group_scenic_home), true);
        header = new GroupScenicHeaderHolder(_activity);
        // The header is added before setAdapter, the order that older ListView versions require
        // for header views.
        list.addHeaderView(header.getRoot());
        // The adapter has no items, so the list shows only its header.
        list.setAdapter(new ArrayAdapter<String>(_activity, android.R.layout.simple_list_item_1));
        ApiClient.getApi().getGroupScenicRecommend(this, intentStr("groupId"));
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        if (res.isOK()) {
            // The cast relies on this screen making just one request, which returns a
            // GroupScenicRecommend; the tag is not checked.
            header.bindData((GroupScenicRecommend) res);
        } else {
            ac.handleErrorCode(_activity, res.status, res.msg);
        }
    }
}
