/*
 * Covers group chat 1 from the fixture: its message list, its settings screen, and what happens to
 * a member who is removed. Every screen opens with chatId 1. The settings test checks the intent
 * each button starts, including the QR payload and its seven validity days, and checks that the
 * remove button shows for the owner, user 1. The last test keeps the chat screen stopped behind
 * the settings screen, removes user 2 on the server, and advances the looper until both screens
 * finish with a toast.
 */
package com.t20000.lvji.ui.chat;

import android.content.Intent;
import android.widget.ListView;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.ui.user.GroupQrCodeActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GroupChatTest extends AppTest {

    /**
     * Every screen in this class receives the group only through the chatId extra.
     */
    private <T extends android.app.Activity> T open(Class<T> cls) {
        return start(cls, new Intent(AppContext.getInstance(), cls).putExtra("chatId", "1"));
    }

    @Test
    public void groupChatShowsEveryMembersMessages() {
        loginAs("1");
        GroupChatActivity chat = open(GroupChatActivity.class);
        ListView list = (ListView) chat.contentLayout;
        // The two fixture messages come from different senders, so rows 0 and 1 show that each row
        // carries its own sender's name.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("100002:大家好，明早几点集合？", ChatTest.rowText(list, 0));
        assertEquals("小旅:八点酒店大堂集合", ChatTest.rowText(list, 1));
    }

    @Test
    public void settingsOpenMembersQrCodeAndForTheOwnerRemoval() {
        loginAs("1");
        GroupChatSettingActivity setting = open(GroupChatSettingActivity.class);
        waitFor(() -> "杭州三日游".equals(text(setting, R.id.name)));
        assertEquals("2", text(setting, R.id.memberCount));
        assertTrue(shown(setting.removeMembers));

        click(setting, R.id.showMembers);
        Intent members = nextStarted(setting);
        assertEquals(GroupChatMemberListActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("1", members.getStringExtra("chatId"));
        assertTrue(members.getBooleanExtra("isOwner", false));
        click(setting, R.id.showQrCode);
        Intent qrCode = nextStarted(setting);
        assertEquals(GroupQrCodeActivity.class.getName(), qrCode.getComponent().getClassName());
        assertEquals("杭州三日游", qrCode.getStringExtra("groupName"));
        // The payload handed to the QR screen holds only the room id; GroupQrCodeTest shows that
        // the inviter and expiry are added when the code is drawn.
        assertEquals("{\"lvJiGroupChat\":{\"roomId\":\"1\"}}", qrCode.getStringExtra("groupQrCode"));
        assertEquals(7, qrCode.getIntExtra("qrCodeEndDate", 0));
        click(setting, R.id.removeMembers);
        assertEquals(RemoveGroupChatMemberActivity.class.getName(), nextStartedClass(setting));
    }

    @Test
    public void aRemovedMemberIsToldAndTheGroupScreensClose() {
        loginAs("2");
        // Built through a controller instead of start() so that the chat can be paused and stopped
        // while the settings screen sits on top.
        org.robolectric.android.controller.ActivityController<GroupChatActivity> controller =
                org.robolectric.Robolectric.buildActivity(GroupChatActivity.class,
                        new Intent(AppContext.getInstance(), GroupChatActivity.class).putExtra("chatId", "1")).setup();
        GroupChatActivity chat = controller.get();
        GroupChatSettingActivity setting = open(GroupChatSettingActivity.class);
        controller.pause().stop();
        waitFor(() -> "杭州三日游".equals(text(setting, R.id.name)));
        assertFalse(shown(setting.removeMembers));

        // Removing user 2 from memberIds on the server is what the next three seconds of looper
        // time must detect.
        server.find("chatGroups", "id", "1").getJSONArray("memberIds").remove("2");
        shadowOf(chat.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> chat.isFinishing() && setting.isFinishing());
        assertEquals("你已不在该群聊中", lastToast());
    }
}
