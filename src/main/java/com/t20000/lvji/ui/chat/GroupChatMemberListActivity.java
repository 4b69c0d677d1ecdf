/*
 * Shows the members of one group chat in a list and lets the user filter them by nickname.
 * onLayoutBefore reads the chat id and owner flag from the intent and reuses the member list
 * cached by GroupChatHelper when it belongs to the same room. The data source calls the API only
 * when no list is held and turns members into row sets for the single row template. Typing in the
 * search field runs the adapter's filter, scrolling collapses an empty field behind an overlay,
 * and tapping the overlay expands the field again. One event-bus message drops the held list and
 * reloads it, and another closes the screen.
 */
package com.t20000.lvji.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.adapter.SimpleScrollAdapter;
import com.t20000.lvji.adapter.TextWatcherAdapter;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseListActivity;
import com.t20000.lvji.base.BaseListAdapter;
import com.t20000.lvji.base.BaseListDataSource;
import com.t20000.lvji.bean.ChatGroupMemberList;
import com.t20000.lvji.event.RefreshMemberListEvent;
import com.t20000.lvji.event.UserHasRemovedEvent;
import com.t20000.lvji.ui.chat.tpl.GroupChatNumberSetItemTpl;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.GroupChatHelper;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.widget.TopBarView;
import com.t20000.lvji.widget.pulltorefresh.PullToRefreshListView;
import com.t20000.lvji.widget.pulltorefresh.helper.IDataAdapter;
import com.t20000.lvji.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class GroupChatMemberListActivity extends BaseListActivity {
    /**
     * Intent extra keys that callers use to pass the chat id and whether the viewer owns the
     * group.
     */
    public static final String BUNDLE_KEY_CHAT_ID = "chatId";
    public static final String BUNDLE_KEY_IS_OWNER = "isOwner";

    /**
     * View-type index of the only row template; onListViewTypeClassesReady registers the template
     * at this position.
     */
    private static final int TPL_NUMBER_SET = 0;

    @BindView(R.id.topBar)
    TopBarView topBar;

    @BindView(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;

    @BindView(R.id.input)
    EditText input;

    @BindView(R.id.clearInput)
    ImageView clearInput;

    @BindView(R.id.inputOverlay)
    ImageView inputOverlay;

    private String groupChatId;
    /**
     * Shared by the data source and the filter. It is null until it is loaded or taken from the
     * cache, and a refresh event resets it to null.
     */
    private ChatGroupMemberList groupMemberList;
    private boolean isOwner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered for the whole activity lifetime so the two onEventMainThread handlers receive
        // events; onDestroy unregisters it.
        EventBusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusUtil.unregister(this);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_group_chat_member_list;
    }

    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();

        groupChatId = _intent.getStringExtra(BUNDLE_KEY_CHAT_ID);
        ChatGroupMemberList list = GroupChatHelper.getInstance().getMemberList();
        // The cache is used only when its room id equals the requested id. For example, if the
        // cache holds room "A" and the intent asks for "B", the cache is ignored and load fetches
        // from the API.
        if (list != null && list.getRoomId().equals(groupChatId)) {
            groupMemberList = list;
        }
        // Defaults to false when the caller passes no owner flag.
        isOwner = _intent.getBooleanExtra(BUNDLE_KEY_IS_OWNER, false);
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();

        // With both pull gestures off, the list changes only through the helper's own loads and
        // refresh calls.
        pullToRefreshListView.setPullLoadEnabled(false);
        pullToRefreshListView.setPullRefreshEnabled(false);
        // Filters members by nickname; an empty query restores the original data
        listViewAdapter.setFilter(new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String s = constraint.toString();
                FilterResults filterResults = new FilterResults();
                // A non-empty query is matched with a case-sensitive substring test over the whole
                // held list, not over the rows currently shown. For example, "an" matches "Jane"
                // but not "Anna".
                if (s.length() == 0) {
                    filterResults.values = originData;
                    filterResults.count = originData.size();
                } else {
                    ArrayList<ChatGroupMemberList.ChatGroupMember> matchedMembers = new ArrayList<>();
                    ArrayList<ChatGroupMemberList.ChatGroupMember> list = groupMemberList.getContent();
                    for (int i = 0; i < list.size(); i++) {
                        ChatGroupMemberList.ChatGroupMember value = list.get(i);
                        if (value.getNickname().contains(s)) {
                            matchedMembers.add(value);
                        }
                    }
                    // Matches are regrouped into row sets with both flags false, whereas load
                    // passes isOwner and true.
                    ArrayList<ChatGroupMemberList.ChatGroupMemberSet> memberSets = ChatGroupMemberList.convertToGroupMemberSets(matchedMembers, false, false);
                    filterResults.values = memberSets;
                    filterResults.count = memberSets.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter delivers results on the UI thread, so the adapter's rows can be replaced
                // and redrawn here directly.
                listViewAdapter.setListViewData((ArrayList) results.values);
                listViewAdapter.notifyDataSetChanged();
            }
        });
        input.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the field has focus and is non-empty. Every
                // text change re-runs the filter, so emptying the field restores the full data.
                clearInput.setVisibility(input.isFocused() && s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                ((BaseListAdapter) listViewHelper.getAdapter()).getFilter().filter(s);
            }
        });
        input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The same visibility rule is applied on focus change, so losing focus hides the
                // clear button even when text remains.
                clearInput.setVisibility(input.isFocused() && input.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // Scrolling hides the keyboard and collapses an empty search field back behind its overlay
        listViewHelper.addOnScrollListener(new SimpleScrollAdapter() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only user-driven scrolling reacts here; reaching the idle state changes nothing.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING
                        || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    TDevice.hideSoftKeyboard(input);
                    // A non-empty query stays expanded so the user can still see and edit it.
                    if (input.length() == 0) {
                        inputOverlay.setVisibility(View.VISIBLE);
                        input.setFocusable(false);
                        input.setFocusableInTouchMode(false);
                        input.setClickable(false);
                        input.setCursorVisible(false);
                        // The field shrinks back to its content width, and requestLayout applies
                        // the changed layout params.
                        input.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        input.requestLayout();
                    }
                }
            }
        });
    }

    @Override
    public IDataSource onListViewDataSourceReady() {
        return new BaseListDataSource(_activity) {
            @Override
            protected ArrayList load(int pageIndex) throws Exception {
                // Once set, the list is kept until a RefreshMemberListEvent drops it, so other
                // refreshes rebuild rows from the held data without a new request.
                if (groupMemberList == null) {
                    groupMemberList = (ChatGroupMemberList) ApiClient.getApi().getSyncChatGroupMemberList(groupChatId, AuthHelper.getInstance().getUserId());
                }

                if (groupMemberList.isOK()) {
                    return ChatGroupMemberList.convertToGroupMemberSets(groupMemberList.getContent(), isOwner, true);
                } else {
                    // After the status and message are passed to the error handler, returning null
                    // means this load produced no rows.
                    ac.handleErrorCode(_activity, groupMemberList.status, groupMemberList.msg);
                    return null;
                }
            }
        };
    }

    @Override
    public ArrayList<Class> onListViewTypeClassesReady() {
        // Double-brace list with one entry; add at index 0 works on the empty list only because
        // that index equals its size.
        return new ArrayList<Class>() {{
            add(TPL_NUMBER_SET, GroupChatNumberSetItemTpl.class);
        }};
    }

    /**
     * Nothing extra is done when a load or refresh ends.
     */
    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object data) {
    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object data) {
    }

    @OnClick({R.id.inputOverlay, R.id.clearInput})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clearInput:
                // setText("") already triggers onTextChanged, which filters with the empty string;
                // the explicit filter call repeats that.
                input.setText("");
                listViewAdapter.getFilter().filter("");
                break;
            case R.id.inputOverlay:
                // Reverses the scroll collapse: hides the overlay, makes the field editable,
                // focuses it, opens the keyboard and widens it to full width.
                inputOverlay.setVisibility(View.GONE);
                input.setFocusable(true);
                input.setFocusableInTouchMode(true);
                input.setClickable(true);
                input.requestFocus();
                TDevice.showSoftKeyboard(input);
                input.setCursorVisible(true);
                input.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                input.requestLayout();
                break;
        }
    }

    public void onEventMainThread(RefreshMemberListEvent event) {
        // Clearing the list makes load fetch fresh data from the API during the refresh that
        // follows.
        groupMemberList = null;
        listViewHelper.refresh();
    }

    public void onEventMainThread(UserHasRemovedEvent event) {
        // The event's contents are not checked, so any UserHasRemovedEvent closes this screen.
        finish();
    }
}
