/*
 * Tests the add-friend and nearby-user screens, which show a header row with the user's own
 * account and a search entry, followed by users from the stub server. Each test logs in, edits the
 * stored account or the server's users, starts a screen and waits for the list or header to fill.
 * When no account is stored, the header fetches it from the server. On success it saves the
 * account, and on failure it clears the field.
 */
package com.t20000.lvji.ui.user;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.ui.common.PlainActivity;
import com.t20000.lvji.wrapper.RequestUserInfoWrapper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FriendListTest extends AppTest {

    /**
     * Reads the account shown in a header row.
     */
    private static String account(View view) {
        return ((TextView) view.findViewById(R.id.myAccount)).getText().toString();
    }

    @Test
    public void addNewFriendShowsStoredAccountSearchAndNearUsers() {
        loginAs("1");
        // Adds a second user, whom the add-friend list can show below the header.
        server.table("users").add(JSONObject.parseObject(
                "{\"id\":\"3\",\"nickname\":\"小游\",\"cityId\":\"110100\",\"travelSn\":\"100003\",\"sign\":\"爱旅行\"}"));
        AddNewFriendActivity friends = start(AddNewFriendActivity.class);
        ListView list = (ListView) friends.findViewById(android.R.id.list);
        // The list has two children: the header, then the one user listed.
        waitFor(() -> list.getChildCount() == 2);
        View header = list.getChildAt(0);
        // The header shows the account stored for user 1.
        assertEquals("100001", account(header));
        click(header.findViewById(R.id.searchLayout));
        assertEquals(PlainActivity.SearchFriend.class.getName(), nextStartedClass(friends));

        View user = list.getChildAt(1);
        assertEquals("小游", ((TextView) user.findViewById(R.id.name)).getText().toString());
        // Tapping a user opens their detail page with a request wrapper that names that user as
        // the other user.
        click(user);
        Intent detail = nextStarted(friends);
        assertEquals(PlainActivity.UserDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", ((RequestUserInfoWrapper) detail.getSerializableExtra("requestUserInfo")).getOtherUserId());
    }

    @Test
    public void nearUserHeaderFetchesAndSavesAccountWhenNoneIsStored() {
        loginAs("1");
        // With the stored account emptied, the header must fetch it from the server, and the
        // fetched value is saved back.
        AppContext.setProperty("User.account", "");
        server.find("users", "id", "1").put("travelSn", "100009");
        NearUserActivity near = start(NearUserActivity.class);
        waitFor(() -> "100009".equals(text(near, R.id.myAccount)));
        assertEquals("100009", AppContext.getProperty("User.account", ""));
    }

    @Test
    public void failedAccountFetchLeavesItEmpty() {
        loginAs("1");
        AppContext.setProperty("User.account", "");
        // Removing user 1 from the server makes the account fetch fail with an expired-login
        // toast.
        server.table("users").remove(server.find("users", "id", "1"));
        NearUserActivity near = start(NearUserActivity.class);
        // The header blanks the account (" ") when it asks, and empties it when the fetch fails.
        waitFor(() -> "".equals(text(near, R.id.myAccount)));
        assertEquals("登录已失效，请重新登录", lastToast());
    }
}
