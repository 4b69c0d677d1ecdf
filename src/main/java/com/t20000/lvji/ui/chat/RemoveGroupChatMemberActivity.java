/*
 * Loads the group's members, leaves out the current user, sorts them by the first letter of their
 * nickname and shows them in a list under a header. A Filter on the adapter narrows the shown
 * members by nickname. After each load an index of initials is rebuilt beside the list. The remove
 * button sends the selected user ids as one comma-joined string. A successful reply unselects
 * those members, caches the returned member list for the group, announces the change and reloads.
 */
package com.t20000.lvji.ui.chat;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseListActivity;
import com.t20000.lvji.base.BaseListDataSource;
import com.t20000.lvji.bean.ChatGroupMemberList;
import com.t20000.lvji.bean.ChatGroupMemberList.ChatGroupMember;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.event.RefreshMemberListEvent;
import com.t20000.lvji.event.SelectRemoveGroupChatMemberEvent;
import com.t20000.lvji.holder.RemoveGroupChatMemberHeader;
import com.t20000.lvji.ui.chat.tpl.RemoveGroupChatMemberTpl;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.GroupChatHelper;
import com.t20000.lvji.widget.TopBarView;
import com.t20000.lvji.widget.pulltorefresh.helper.IDataAdapter;
import com.t20000.lvji.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The owner picks members to remove from a group chat: the search header with the strip of picked
 * members, the other members by their initial with an index of initials, and the remove button.
 */
public class RemoveGroupChatMemberActivity extends BaseListActivity {

    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.letterLayout)
    LinearLayout letterLayout;

    /**
     * onLayoutAfter binds it to the letter index and the list helper at its end, so
     * onListViewReady must have created it by then.
     */
    private RemoveGroupChatMemberHeader header;
    /**
     * Group id taken from the launching intent's chatId extra. It is read in onLayoutBefore so
     * that it is set before any load or remove call uses it.
     */
    private String chatId;

    @Override
    public int onLayoutId() {
        return R.layout.activity_remove_group_chat_member;
    }

    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();
        chatId = intentStr("chatId");
    }

    @Override
    public void onListViewReady() {
        header = new RemoveGroupChatMemberHeader(_activity);
        // Added as a list header, so every data row's list position is shifted by the header
        // count; onEndRefresh adds that count back.
        listView.addHeaderView(header.getRoot());
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        topBar.setTitle(getString(R.string.str_remove_members), true);
        // Both pull gestures are off, so the list reloads only when the code calls
        // listViewHelper.refresh, as it does after a removal.
        pulltoRefreshListView.setPullLoadEnabled(false);
        pulltoRefreshListView.setPullRefreshEnabled(false);
        header.bind(letterLayout, listViewHelper);
        listViewAdapter.setFilter(new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matches against originData and uses a case-sensitive substring test on the
                // nickname. For example, "an" keeps "Dan" but not "ANN".
                ArrayList<ChatGroupMember> members = new ArrayList<>();
                for (Object member : originData) {
                    if (((ChatGroupMember) member).getNickname().contains(constraint)) {
                        members.add((ChatGroupMember) member);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = members;
                results.count = members.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs performFiltering on a worker thread and this method on the UI
                // thread, where the matches are put into the adapter and redrawn.
                listViewAdapter.setListViewData((ArrayList) results.values);
                listViewAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Upper-cased first character of the nickname, used as the key both for sorting and for the
     * index; "bob" gives "B".
     */
    private static String initial(ChatGroupMember member) {
        return member.getNickname().substring(0, 1).toUpperCase();
    }

    @Override
    public IDataSource onListViewDataSourceReady() {
        return new BaseListDataSource<ChatGroupMember>(_activity) {
            @Override
            protected ArrayList<ChatGroupMember> load(int page) throws Exception {
                // Ignores page and fetches the whole member list synchronously in one call.
                ChatGroupMemberList list = (ChatGroupMemberList) ApiClient.getApi()
                        .getSyncChatGroupMemberList(chatId, AuthHelper.getInstance().getUserId());
                if (!list.isOK()) {
                    ac.handleErrorCode(_activity, list.status, list.msg);
                    // Reports the error code through the app context and returns no list.
                    return null;
                }
                ArrayList<ChatGroupMember> members = new ArrayList<>();
                for (ChatGroupMember member : list.getContent()) {
                    // Leaves out the current user, so the person on this screen cannot pick
                    // themselves.
                    if (!member.getUserId().equals(AuthHelper.getInstance().getUserId())) {
                        members.add(member);
                    }
                }
                // Compares only the initials, and Collections.sort is stable, so members with the
                // same initial keep the server's order. This grouping is what lets onEndRefresh
                // find each initial's first row by comparing neighbours.
                Collections.sort(members, new Comparator<ChatGroupMember>() {
                    @Override
                    public int compare(ChatGroupMember a, ChatGroupMember b) {
                        return initial(a).compareTo(initial(b));
                    }
                });
                return members;
            }
        };
    }

    @Override
    public ArrayList<Class> onListViewTypeClassesReady() {
        ArrayList<Class> classes = new ArrayList<>();
        classes.add(RemoveGroupChatMemberTpl.class);
        return classes;
    }

    /** Fills the index with the members' initials; a tapped initial scrolls to its first member. */
    @Override
    public void onEndRefresh(IDataAdapter adapter, ArrayList items) {
        // Rebuilt from scratch after every load. Because originData is sorted by initial, a member
        // starts a new group only when its initial differs from the one before. For initials A, A,
        // B the loop adds A for index 0 and B for index 2.
        letterLayout.removeAllViews();
        for (int i = 0; i < originData.size(); i++) {
            final String letter = initial((ChatGroupMember) originData.get(i));
            if (i > 0 && letter.equals(initial((ChatGroupMember) originData.get(i - 1)))) {
                continue;
            }
            // List positions count header views, so with one header the member at index 2 sits at
            // position 3.
            final int position = i + listView.getHeaderViewsCount();
            TextView view = new TextView(_activity);
            view.setText(letter);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listView.setSelection(position);
                }
            });
            letterLayout.addView(view);
        }
    }

    @OnClick(R.id.remove)
    public void onClick(View v) {
        // Collects the ids from originData, the loaded list, rather than from what a search
        // currently shows.
        ArrayList<String> ids = new ArrayList<>();
        for (Object member : originData) {
            if (((ChatGroupMember) member).isSelected()) {
                ids.add(((ChatGroupMember) member).getUserId());
            }
        }
        // With nothing selected it only shows a tip and sends no request.
        if (ids.isEmpty()) {
            AppContext.showToast(R.string.tip_select_remove_members);
            return;
        }
        // The activity is passed as the callback, so onApiStart, onApiSuccess and onApiError below
        // handle this call's progress and reply.
        ApiClient.getApi().removeChatGroupMembers(this, AuthHelper.getInstance().getUserId(), chatId,
                TextUtils.join(",", ids));
    }

    @Override
    public void onApiStart(String tag) {
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        hideWaitDialog();
        // On an error reply the selections stay as they were, so the user can try again.
        if (!res.isOK()) {
            GroupChatHelper.getInstance().handleError(_activity, res);
            return;
        }
        // Sends an unselect event for each selected member before the reload replaces these beans.
        for (Object member : originData) {
            if (((ChatGroupMember) member).isSelected()) {
                SelectRemoveGroupChatMemberEvent.send(false, (ChatGroupMember) member);
            }
        }
        ((ChatGroupMemberList) res).setRoomId(chatId);
        // The reply is read as the group's new member list, tagged with chatId and cached in
        // GroupChatHelper. RefreshMemberListEvent then announces the change, and the local list
        // reloads from the server.
        GroupChatHelper.getInstance().setMemberList((ChatGroupMemberList) res);
        RefreshMemberListEvent.send();
        listViewHelper.refresh();
    }

    @Override
    protected void onApiError(String tag) {
        // Closes the wait dialog opened in onApiStart, after the base error handling.
        super.onApiError(tag);
        hideWaitDialog();
    }
}
