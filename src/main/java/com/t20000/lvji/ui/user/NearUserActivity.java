/*
 * Shows the users near the logged-in user in a pull-to-refresh list with a header. The data
 * source's load calls the server synchronously and passes the users through onRowsReady.
 * onTitleId, onListViewReady and onRowsReady are the points a subclass overrides to change the
 * title, the header and the rows, as AddNewFriendActivity does.
 */
package com.t20000.lvji.ui.user;

import butterknife.BindView;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseListActivity;
import com.t20000.lvji.base.BaseListDataSource;
import com.t20000.lvji.bean.NearUserList;
import com.t20000.lvji.bean.ObjectWrapper;
import com.t20000.lvji.bean.UserInfo;
import com.t20000.lvji.holder.user.NearUserHeaderHolder;
import com.t20000.lvji.ui.user.tpl.NearUserTpl;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.widget.TopBarView;
import com.t20000.lvji.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * The users near the user, under a header with the user's own account number and friend search.
 */
public class NearUserActivity extends BaseListActivity {

    @BindView(R.id.topBar)
    TopBarView topBar;

    @Override
    public int onLayoutId() {
        return R.layout.activity_topbar_list;
    }

    @Override
    public void onLayoutAfter() {
        // The list and its header are the logged-in user's: logged out, the login screen opens in
        // its place.
        if (!AuthHelper.getInstance().checkIsLogin(_activity)) {
            finish();
            return;
        }
        // The title is set before super.onLayoutAfter and comes from onTitleId, so a subclass can
        // change it.
        topBar.setTitle(getString(onTitleId()), true);
        super.onLayoutAfter();
        // Loading more is turned off: each load fetches the whole list and ignores the page
        // number.
        pulltoRefreshListView.setPullLoadEnabled(false);
    }

    protected int onTitleId() {
        return R.string.str_near_user;
    }

    @Override
    public void onListViewReady() {
        // The header is a view added outside the adapter, so it is not counted among the rows.
        listView.addHeaderView(new NearUserHeaderHolder(this).getRoot());
    }

    /**
     * The list's rows for the users.
     */
    protected ArrayList<ObjectWrapper> onRowsReady(ArrayList<UserInfo.Content> users) {
        // Rows get no type, so all of them use the single template from
        // onListViewTypeClassesReady.
        ArrayList<ObjectWrapper> rows = new ArrayList<>();
        for (UserInfo.Content user : users) {
            rows.add(new ObjectWrapper(user));
        }
        return rows;
    }

    @Override
    public IDataSource onListViewDataSourceReady() {
        return new BaseListDataSource<ObjectWrapper>(this) {
            @Override
            protected ArrayList<ObjectWrapper> load(int page) throws Exception {
                // Runs synchronously inside the data source's load, which is given the page but
                // does not use it.
                NearUserList list = ApiClient.getApi().getSyncNearUserList(AuthHelper.getInstance().getUserId());
                if (!list.isOK()) {
                    ac.handleErrorCode(_activity, list.status, list.msg);
                    // On a server error the message is handled and an empty list is shown.
                    return new ArrayList<>();
                }
                // Goes through the overridable hook so a subclass can add its own rows around the
                // users.
                return onRowsReady(list.getContent());
            }
        };
    }

    @Override
    public ArrayList<Class> onListViewTypeClassesReady() {
        ArrayList<Class> classes = new ArrayList<>();
        classes.add(NearUserTpl.class);
        return classes;
    }
}
