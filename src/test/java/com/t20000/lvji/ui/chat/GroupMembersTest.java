/*
 * Checks the member grid and the remove-members screen for group 1 once it has five members.
 * Before each test, three users are added to the server and to the group, the member list cached
 * in GroupChatHelper is cleared, and user 1 logs in. Screens open with isOwner set to true. grid()
 * flattens the grid into names, with a | after each row, so layout and filtering compare as one
 * string. The removal test also follows the helper's cached list through a removal and a later
 * join.
 */
package com.t20000.lvji.ui.chat;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.event.RefreshMemberListEvent;
import com.t20000.lvji.event.UserHasRemovedEvent;
import com.t20000.lvji.util.GroupChatHelper;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GroupMembersTest extends AppTest {

    @Before
    public void groupOfFive() {
        // The mix of Latin and Chinese nicknames gives the name filter and the remove screen's
        // letter sections more than one case to handle.
        for (String[] user : new String[][]{{"3", "Anna"}, {"4", "安娜"}, {"5", "Bob"}}) {
            server.table("users").add(new JSONObject().fluentPut("id", user[0]).fluentPut("nickname", user[1]));
        }
        server.find("chatGroups", "id", "1").getJSONArray("memberIds").addAll(java.util.Arrays.asList("3", "4", "5"));
        // Clears the cached list so the grid loads this five-member group from the server, not a
        // list cached earlier.
        GroupChatHelper.getInstance().setMemberList(null);
        loginAs("1");
    }

    private <T extends android.app.Activity> T open(Class<T> cls) {
        return start(cls, new Intent(AppContext.getInstance(), cls).putExtra("chatId", "1").putExtra("isOwner", true));
    }

    /** The names shown in the member grid, row by row. */
    private static List<String> grid(ListView list) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // Starts after the header views, so the first entry is the first grid row.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount(); i++) {
            ViewGroup row = (ViewGroup) adapter.getView(i, null, list);
            for (int j = 0; j < row.getChildCount(); j++) {
                // Hidden cells are skipped. With five members plus the remove cell, the second row
                // reports only two names.
                if (shown(row.getChildAt(j))) {
                    names.add(((TextView) row.getChildAt(j).findViewById(R.id.name)).getText().toString());
                }
            }
            names.add("|");
        }
        return names;
    }

    @Test
    public void memberListShowsFiltersRefreshesAndCloses() {
        GroupChatMemberListActivity members = open(GroupChatMemberListActivity.class);
        ListView list = members.pullToRefreshListView.getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Five members at four per row fill two rows, and the owner's remove cell follows the last
        // member.
        assertEquals("[小旅, 100002, Anna, 安娜, |, Bob, 移除成员, |]", grid(list).toString());

        click(members, R.id.inputOverlay);
        assertTrue(members.input.isFocusable());
        // "An" matches only one nickname, so the filtered grid collapses to a single row holding
        // one name.
        members.input.setText("An");
        waitFor(() -> grid(list).toString().equals("[Anna, |]"));
        click(members, R.id.clearInput);
        waitFor(() -> list.getAdapter().getCount() == 2);

        ViewGroup lastRow = (ViewGroup) list.getAdapter().getView(1, null, list);
        // Cell 1 of the second row is the remove cell, which sits right after the fifth member.
        click(lastRow.getChildAt(1));
        Intent remove = nextStarted(members);
        assertEquals(RemoveGroupChatMemberActivity.class.getName(), remove.getComponent().getClassName());
        assertEquals("1", remove.getStringExtra("chatId"));

        // After user 5 leaves on the server, the event makes the screen reload. Four members then
        // fill row one and the remove cell sits alone in row two.
        server.find("chatGroups", "id", "1").getJSONArray("memberIds").remove("5");
        RefreshMemberListEvent.send();
        waitFor(() -> grid(list).toString().equals("[小旅, 100002, Anna, 安娜, |, 移除成员, |]"));

        // The screen is finishing immediately after the event is sent, with no wait.
        UserHasRemovedEvent.send();
        assertTrue(members.isFinishing());
    }

    @Test
    public void removingSelectedMembersTakesThemOutOnTheServerAndTheList() {
        RemoveGroupChatMemberActivity remove = open(RemoveGroupChatMemberActivity.class);
        ListView list = remove.findViewById(android.R.id.list);
        // Five items: the header plus the four members other than the owner. The letter index has
        // four sections.
        waitFor(() -> list.getAdapter().getCount() == 5);
        assertEquals(4, remove.letterLayout.getChildCount());
        View strip = remove.findViewById(R.id.horizontalListView);
        // The strip of selected members starts at zero width and widens with each selection.
        assertEquals(0, strip.getLayoutParams().width);

        // Under the header, rows come by initial: 100002, Anna, Bob, 安娜.
        click(list.getAdapter().getView(2, null, list));
        // One selection gives this width. A second selection makes the strip wider, and tapping
        // that row again unselects it, bringing the strip back to the one-member width.
        int one = strip.getLayoutParams().width;
        click(list.getAdapter().getView(1, null, list));
        int two = strip.getLayoutParams().width;
        assertTrue(one > 0 && two > one);
        click(list.getAdapter().getView(1, null, list));
        assertEquals(one, strip.getLayoutParams().width);
        // The final selection is positions 2 and 3, which in the initial order are users 3 and 5.
        click(list.getAdapter().getView(3, null, list));

        click(remove, R.id.searchText);
        ((EditText) remove.findViewById(R.id.input)).setText("Bo");
        // A search narrows the list to the header plus one match and hides the letter index.
        // Clearing it restores all five items and keeps the selection.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertFalse(shown(remove.letterLayout));
        ((EditText) remove.findViewById(R.id.input)).setText("");
        waitFor(() -> list.getAdapter().getCount() == 5);

        click(remove, R.id.remove);
        // Removing users 3 and 5 leaves the header plus two rows. memberIds keeps its order, minus
        // those ids, and the strip shrinks back to zero.
        waitFor(() -> list.getAdapter().getCount() == 3);
        JSONArray left = server.find("chatGroups", "id", "1").getJSONArray("memberIds");
        assertEquals("[\"1\",\"2\",\"4\"]", left.toJSONString());
        assertEquals(0, strip.getLayoutParams().width);
        // The helper's cache now holds the three remaining members, the owner included.
        assertEquals(3, GroupChatHelper.getInstance().getMemberList().getContent().size());

        // One joins: the group's settings count them, its member list shows them and is cached.
        server.table("users").add(new JSONObject().fluentPut("id", "6").fluentPut("nickname", "Cara"));
        server.find("chatGroups", "id", "1").getJSONArray("memberIds").add("6");
        GroupChatSettingActivity setting = open(GroupChatSettingActivity.class);
        // The settings screen counts user 6 from the server, and the member list opened from it
        // shows and caches four members.
        waitFor(() -> "4".equals(text(setting, R.id.memberCount)));
        click(setting, R.id.showMembers);
        ListView grid = start(GroupChatMemberListActivity.class, nextStarted(setting)).pullToRefreshListView.getRefreshableView();
        waitFor(() -> grid(grid).contains("Cara"));
        assertEquals(4, GroupChatHelper.getInstance().getMemberList().getContent().size());
    }

    @Test
    public void removingNobodyAsksToSelect() {
        // With nothing selected, the remove tap only toasts, and all five ids stay on the server.
        RemoveGroupChatMemberActivity remove = open(RemoveGroupChatMemberActivity.class);
        waitFor(() -> ((ListView) remove.findViewById(android.R.id.list)).getAdapter().getCount() == 5);
        click(remove, R.id.remove);
        assertEquals("请选择要移除的成员", lastToast());
        assertEquals(5, server.find("chatGroups", "id", "1").getJSONArray("memberIds").size());
    }
}
