/*
 * Drives the one-to-one chat screen between user 1 and user 2. Each test opens the screen while
 * logged in as user 1, taps views by id, and then checks two things: the rows the list adapter
 * builds, and the rows the fake server keeps in its chatMessages table. Text, the greeting
 * shortcut, camera photos and locations must all be stored under conversation u1-2. A reply
 * written into that table directly appears once the main looper is advanced three seconds. The
 * panel test shows that the voice, emoji and more-actions toggles switch one another off.
 */
package com.t20000.lvji.ui.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSONObject;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatTest extends AppTest {

    /**
     * Logs in as user 1 before starting and passes user 2 as the peer, which is why stored() keeps
     * only conversation u1-2.
     */
    private ChatActivity openChat() {
        loginAs("1");
        Intent intent = new Intent(AppContext.getInstance(), ChatActivity.class)
                .putExtra("userId", "2").putExtra("nickname", "旅友");
        return start(ChatActivity.class, intent);
    }

    /** The stored messages between users 1 and 2, as type:content. */
    private List<String> stored() {
        List<String> messages = new ArrayList<>();
        // Scans the whole table in its stored order and keeps only this conversation, so fixture
        // messages from other chats never count; a result looks like [text:hello, image:somefile].
        for (Object row : server.table("chatMessages")) {
            JSONObject message = (JSONObject) row;
            if ("u1-2".equals(message.getString("conversation"))) {
                messages.add(message.getString("type") + ":" + message.getString("content"));
            }
        }
        return messages;
    }

    /**
     * Builds a fresh view from the adapter rather than reading the on-screen child, then joins its
     * name and content labels with a colon. GroupChatTest uses it too.
     */
    static String rowText(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.name)).getText() + ":" + ((TextView) row.findViewById(R.id.content)).getText();
    }

    @Test
    public void sendingTextAndGreetingShowsAndStoresThemEmptyInputSendsNothing() {
        ChatActivity chat = openChat();
        ListView list = (ListView) chat.contentLayout;
        // A whitespace-only message is tried first. The later checks for exactly one row and one
        // stored message prove that it was dropped.
        chat.input.setText("  ");
        click(chat, R.id.send);
        chat.input.setText("明天一起去故宫吗");
        click(chat, R.id.send);
        // The input is already empty right after the tap, before the send completes, so the row
        // count has to be waited for next.
        assertEquals("", chat.input.getText().toString());
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("小旅:明天一起去故宫吗", rowText(list, 0));

        click(chat, R.id.toggleMoreAction);
        click(chat, R.id.sayHi);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("小旅:你好，很高兴认识你！", rowText(list, 1));
        assertEquals("[text:明天一起去故宫吗, text:你好，很高兴认识你！]", stored().toString());

        // The other side's reply arrives with the next poll.
        JSONObject reply = new JSONObject();
        reply.fluentPut("id", "99").fluentPut("conversation", "u1-2").fluentPut("fromUserId", "2")
                .fluentPut("type", "text").fluentPut("content", "好啊");
        server.table("chatMessages").add(reply);
        // Advancing the main looper three seconds fires the screen's next poll, which picks up the
        // row added above.
        shadowOf(chat.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        waitFor(() -> list.getAdapter().getCount() == 3);
        // The peer's row is labelled with the name the app shows for user 2, not with the nickname
        // extra passed in openChat.
        assertEquals("100002:好啊", rowText(list, 2));
    }

    @Test
    public void switchesShowVoiceEmojiAndMorePanels() {
        ChatActivity chat = openChat();
        ViewFlipper panel = chat.bottomFlipper;
        click(chat, R.id.toggleRecordVoice);
        assertTrue(shown(chat.recordVoice));
        assertFalse(shown(chat.input));
        assertFalse(shown(panel));
        // Hold to talk: the level images and the tip show; sliding up and releasing cancels.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View tip = (View) chat.voiceRecordTipFlipper.getParent();
        chat.recordVoice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(shown(tip));
        assertTrue(shown(chat.voiceIndicatorOne));
        assertEquals("松开 发送", chat.recordVoice.getText().toString());
        // Moving the finger from y=10 to y=-100 flips the tip to its second child. Releasing at
        // that spot stores nothing, which stored().isEmpty() confirms.
        chat.recordVoice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, -100, 0));
        assertEquals(1, chat.voiceRecordTipFlipper.getDisplayedChild());
        chat.recordVoice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, -100, 0));
        assertFalse(shown(tip));
        assertEquals("按住 说话", chat.recordVoice.getText().toString());
        assertTrue(stored().isEmpty());

        click(chat, R.id.toggleEmoji);
        assertFalse(chat.toggleRecordVoice.isChecked());
        assertTrue(shown(chat.input));
        assertTrue(shown(panel));
        assertEquals(0, panel.getDisplayedChild());
        // Cell 3 of the emoji panel's first page inserts the thumbs-up emoji into the input.
        click(((android.view.ViewGroup) panel.getChildAt(0)).getChildAt(3));
        assertEquals("👍", chat.input.getText().toString());

        click(chat, R.id.toggleMoreAction);
        assertFalse(chat.toggleEmoji.isChecked());
        assertEquals(1, panel.getDisplayedChild());
        // A second tap on the same toggle hides the bottom panel entirely instead of switching its
        // page.
        click(chat, R.id.toggleMoreAction);
        assertFalse(shown(panel));
    }

    @Test
    public void moreActionsStartPickersAndSendWhatTheyGive() {
        ChatActivity chat = openChat();
        click(chat, R.id.toggleMoreAction);
        click(chat, R.id.selectPic);
        assertEquals(Intent.ACTION_GET_CONTENT, nextStarted(chat).getAction());
        click(chat, R.id.selectContact);
        assertEquals(Intent.ACTION_PICK, nextStarted(chat).getAction());
        click(chat, R.id.takePhoto);
        Intent camera = nextStarted(chat);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Returns an 8x8 bitmap in the data extra, as the camera does. Whatever follows "image:"
        // in the stored message is the uploaded file's name, so it must be a key in server.files.
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        waitFor(() -> stored().size() == 1);
        String name = stored().get(0).substring("image:".length());
        assertTrue(server.files.containsKey(name));

        // Location needs the permission; with it, the device's last fix is sent.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        // Seeds the GPS provider's last known fix; the location action sends it as
        // "latitude,longitude".
        shadowOf((LocationManager) chat.getSystemService(Activity.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        click(chat, R.id.selectLoc);
        waitFor(() -> stored().size() == 2);
        assertEquals("location:39.9,116.4", stored().get(1));
    }
}
