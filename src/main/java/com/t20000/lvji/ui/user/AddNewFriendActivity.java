/*
 * Reuses the nearby-users screen but makes its header the first list row instead of a list header
 * view: onListViewReady adds nothing, onRowsReady puts a header row before the user rows, and the
 * two template classes give each row type its view.
 */
package com.t20000.lvji.ui.user;

import com.t20000.lvji.R;
import com.t20000.lvji.bean.ObjectWrapper;
import com.t20000.lvji.bean.UserInfo;
import com.t20000.lvji.ui.user.tpl.AddNewFriendHeaderTpl;
import com.t20000.lvji.ui.user.tpl.NearUserTpl;

import java.util.ArrayList;

/**
 * Adding a friend: a header row with the user's own account number and friend search, then the
 * users near the user to add.
 */
public class AddNewFriendActivity extends NearUserActivity {

    /**
     * The row types follow the order of onListViewTypeClassesReady: 0 takes AddNewFriendHeaderTpl
     * and 1 takes NearUserTpl.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_USER = 1;

    @Override
    protected int onTitleId() {
        return R.string.str_add_new_friend;
    }

    /**
     * Left empty so the header view that NearUserActivity adds is not added here; the header comes
     * as a row instead.
     */
    @Override
    public void onListViewReady() {
    }

    @Override
    protected ArrayList<ObjectWrapper> onRowsReady(ArrayList<UserInfo.Content> users) {
        ArrayList<ObjectWrapper> rows = new ArrayList<>();
        // The header row carries no data (null), and it is added even when no users are near, so
        // the list is never empty.
        rows.add(new ObjectWrapper(null).setType(TYPE_HEADER));
        for (UserInfo.Content user : users) {
            rows.add(new ObjectWrapper(user).setType(TYPE_USER));
        }
        return rows;
    }

    @Override
    public ArrayList<Class> onListViewTypeClassesReady() {
        ArrayList<Class> classes = new ArrayList<>();
        classes.add(AddNewFriendHeaderTpl.class);
        classes.add(NearUserTpl.class);
        return classes;
    }
}
