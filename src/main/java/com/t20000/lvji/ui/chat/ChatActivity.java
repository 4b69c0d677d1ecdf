/*
 * Loads one conversation by polling the server every three seconds and feeds the replies into a
 * list adapter. Every outgoing message goes through sendMessage, with binary content sent as
 * base64 text: text, location, picked picture, camera photo, contact name and recorded voice.
 * chatType and targetId select the conversation. They are set in onLayoutBefore, so a subclass can
 * change them before polling starts in onLayoutAfter. Voice recording is a start/stop pair around
 * a MediaRecorder, with a repeating level meter posted on the same view as the poll.
 */
package com.t20000.lvji.ui.chat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.base.BaseListAdapter;
import com.t20000.lvji.bean.ChatMessageList;
import com.t20000.lvji.bean.ChatMessageList.ChatMessage;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.ui.chat.tpl.ChatMessageTpl;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.FileUtils;
import com.t20000.lvji.util.GroupChatHelper;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.widget.TopBarView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Chat with one user: the conversation's messages from the server, polled while the screen is
 * open, also under other screens, and the input bar: text, emoji, hold-to-talk voice, and the more
 * panel's picture, photo, location, greeting and contact card.
 */
public class ChatActivity extends BaseActivity {

    public static final String BUNDLE_KEY_USER_ID = "userId";
    public static final String BUNDLE_KEY_NICKNAME = "nickname";
    /**
     * These request codes tell onActivityResult which picker or camera the result came from.
     */
    private static final int REQUEST_PIC = 1, REQUEST_PHOTO = 2, REQUEST_CONTACT = 3;
    /**
     * Values are in milliseconds: polls are three seconds apart, and voice clips shorter than one
     * second are not sent.
     */
    private static final long POLL_INTERVAL = 3000, MIN_VOICE_MILLIS = 1000;

    @BindView(R.id.topBar) TopBarView topBar;
    @BindView(R.id.contentLayout) View contentLayout;
    @BindView(R.id.input) EditText input;
    @BindView(R.id.recordVoice) TextView recordVoice;
    @BindView(R.id.bottomFlipper) ViewFlipper bottomFlipper;
    @BindView(R.id.toggleRecordVoice) CheckBox toggleRecordVoice;
    @BindView(R.id.toggleEmoji) CheckBox toggleEmoji;
    @BindView(R.id.toggleMoreAction) CheckBox toggleMoreAction;
    @BindView(R.id.send) TextView send;
    @BindView(R.id.voiceIndicatorOne) ImageView voiceIndicatorOne;
    @BindView(R.id.voiceIndicatorTwo) ImageView voiceIndicatorTwo;
    @BindView(R.id.voiceIndicatorThree) ImageView voiceIndicatorThree;
    @BindView(R.id.voiceIndicatorFour) ImageView voiceIndicatorFour;
    @BindView(R.id.voiceIndicatorFive) ImageView voiceIndicatorFive;
    @BindView(R.id.voiceIndicatorSix) ImageView voiceIndicatorSix;
    @BindView(R.id.voiceRecordTipFlipper) ViewFlipper voiceRecordTipFlipper;

    /** "single" with a user's id, or "group" with a group chat's id. */
    protected String chatType = "single";
    protected String targetId;
    private BaseListAdapter<ChatMessage> messageAdapter;
    /**
     * Non-null only while a recording runs; stopRecord treats null as "nothing to stop".
     */
    private MediaRecorder recorder;
    private File voiceFile;
    /**
     * Start time of the current recording, used for the minimum-length check.
     */
    private long voiceStart;

    /**
     * Posts itself again after every request, so polling continues until the callback is removed,
     * in onDestroy or after a refused reply. It is not stopped in onPause.
     */
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            ApiClient.getApi().getChatMessages(ChatActivity.this, AuthHelper.getInstance().getUserId(), chatType, targetId);
            contentLayout.postDelayed(this, POLL_INTERVAL);
        }
    };

    /** Shows the recording's loudness on the six level images. */
    private final Runnable showVoiceLevel = new Runnable() {
        @Override
        public void run() {
            ImageView[] indicators = {voiceIndicatorOne, voiceIndicatorTwo, voiceIndicatorThree,
                    voiceIndicatorFour, voiceIndicatorFive, voiceIndicatorSix};
            // Maps the peak amplitude since the last read (0 to 32767) to 1 through 6 bars. For
            // example, 16384 gives 1 + 16384 * 6 / 32768 = 4 bars. At least one bar always shows,
            // and min caps the count at six.
            int level = Math.min(indicators.length, 1 + recorder.getMaxAmplitude() * indicators.length / 32768);
            for (int i = 0; i < indicators.length; i++) {
                indicators[i].setVisibility(i < level ? View.VISIBLE : View.INVISIBLE);
            }
            // Refreshes ten times a second until stopRecord removes it.
            contentLayout.postDelayed(this, 100);
        }
    };

    @Override
    public int onLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();
        // Read before the layout so that a subclass can replace the value in its own
        // onLayoutBefore after calling super.
        targetId = intentStr(BUNDLE_KEY_USER_ID);
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // A chat is the logged-in user's: logged out, the login screen opens in its place.
        if (!AuthHelper.getInstance().checkIsLogin(_activity)) {
            finish();
            return;
        }
        topBar.setTitle(intentStr(BUNDLE_KEY_NICKNAME), true);
        // The adapter starts empty; the first poll reply fills it.
        messageAdapter = new BaseListAdapter<>((ListView) contentLayout, this, new ArrayList<ChatMessage>(),
                ChatMessageTpl.class, null);
        ((ListView) contentLayout).setAdapter(messageAdapter);
        // Page 0 of the bottom flipper is the emoji grid; tapping an emoji there appends it to the
        // input.
        TDevice.appendEmojiOnTap((ViewGroup) bottomFlipper.getChildAt(0), input);
        recordVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecord();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Sliding up out of the button means cancel.
                        voiceRecordTipFlipper.setDisplayedChild(event.getY() < 0 ? 1 : 0);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Only a release at or below the button's top edge sends. A release above
                        // it, or a CANCEL, discards the clip.
                        stopRecord(event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() >= 0);
                        break;
                }
                // Consuming every event keeps the later MOVE and UP events coming to this
                // listener.
                return true;
            }
        });
        // The first request goes out now; each later one is posted by poll itself.
        poll.run();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen mid-recording discards the clip and frees the microphone. When
        // nothing is recording, stopRecord returns at once.
        stopRecord(false);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending poll; without this the chain would keep posting requests after the
        // screen is gone.
        contentLayout.removeCallbacks(poll);
        super.onDestroy();
    }

    /**
     * The voice toggle swaps the input for the hold-to-talk button; the emoji and more toggles
     * show their page of the bottom panel. One toggle is on at a time.
     */
    @OnClick({R.id.toggleRecordVoice, R.id.toggleEmoji, R.id.toggleMoreAction})
    public void click(View v) {
        // Unchecks the other two toggles, so at most the tapped one stays checked, in whatever
        // state its own click left it.
        for (CheckBox toggle : new CheckBox[]{toggleRecordVoice, toggleEmoji, toggleMoreAction}) {
            if (toggle != v) {
                toggle.setChecked(false);
            }
        }
        boolean voice = toggleRecordVoice.isChecked();
        input.setVisibility(voice ? View.GONE : View.VISIBLE);
        send.setVisibility(voice ? View.GONE : View.VISIBLE);
        recordVoice.setVisibility(voice ? View.VISIBLE : View.GONE);
        boolean panel = toggleEmoji.isChecked() || toggleMoreAction.isChecked();
        // Page 0 is the emoji grid and page 1 the more panel. With neither toggle checked, the
        // flipper is hidden in the next step.
        bottomFlipper.setDisplayedChild(toggleEmoji.isChecked() ? 0 : 1);
        bottomFlipper.setVisibility(panel ? View.VISIBLE : View.GONE);
        if (voice || panel) {
            // The keyboard is hidden when a panel or the talk button takes the bottom area, so the
            // keyboard does not cover them.
            TDevice.hideSoftKeyboard(input);
        }
    }

    @OnClick(R.id.send)
    public void sendText() {
        // Input that is empty or only whitespace sends nothing and is left in the field unchanged.
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        input.setText("");
        sendMessage(ChatMessage.TYPE_TEXT, text);
    }

    @OnClick({R.id.selectPic, R.id.takePhoto, R.id.selectLoc, R.id.sayHi, R.id.selectContact})
    public void select(View v) {
        switch (v.getId()) {
            case R.id.selectPic:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PIC);
                break;
            case R.id.takePhoto:
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO);
                break;
            case R.id.selectLoc:
                sendLocation();
                break;
            case R.id.sayHi:
                sendMessage(ChatMessage.TYPE_TEXT, getString(R.string.str_say_hi_content));
                break;
            case R.id.selectContact:
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), REQUEST_CONTACT);
                break;
        }
    }

    /**
     * Nothing is added to the list here; the list changes only when a poll reply brings a
     * different message count.
     */
    private void sendMessage(String type, String content) {
        ApiClient.getApi().sendChatMessage(this, AuthHelper.getInstance().getUserId(), chatType, targetId, type, content);
    }

    /** Sends the device's last known location. */
    private void sendLocation() {
        if (!checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Tries each enabled provider in the order returned and sends the first cached fix as
        // "latitude,longitude". No new fix is requested, so when nothing is cached the user sees
        // the failure toast.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                sendMessage(ChatMessage.TYPE_LOCATION, location.getLatitude() + "," + location.getLongitude());
                return;
            }
        }
        AppContext.showToast(R.string.tip_location_failure);
    }

    /** True when granted; otherwise asks for it. */
    private boolean checkPermission(String permission) {
        // Before Android 6, permissions are granted at install. On later versions, a missing
        // permission starts the request and this returns false, so the calling action is skipped
        // this time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, 0);
            return false;
        }
        return true;
    }

    private void startRecord() {
        if (!checkPermission(Manifest.permission.RECORD_AUDIO)) {
            return;
        }
        // A timestamp-named AMR file in the app's cache directory; stopRecord deletes it after the
        // clip is sent or dropped.
        voiceFile = new File(getCacheDir(), System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(voiceFile.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // A failed start releases and nulls the recorder, so the stopRecord that follows on
            // finger release does nothing.
            recorder.release();
            recorder = null;
            AppContext.showToast(R.string.tip_record_failure);
            return;
        }
        voiceStart = System.currentTimeMillis();
        voiceRecordTipFlipper.setDisplayedChild(0);
        ((View) voiceRecordTipFlipper.getParent()).setVisibility(View.VISIBLE);
        recordVoice.setText(R.string.str_release_to_send);
        // Starts the level meter, which then reposts itself.
        showVoiceLevel.run();
    }

    /** Ends the recording and sends it unless cancelled or too short. */
    private void stopRecord(boolean send) {
        if (recorder == null) {
            return;
        }
        // The meter stops before the recorder is released, because the meter reads from the
        // recorder.
        contentLayout.removeCallbacks(showVoiceLevel);
        ((View) voiceRecordTipFlipper.getParent()).setVisibility(View.GONE);
        recordVoice.setText(R.string.str_hold_to_talk);
        try {
            // MediaRecorder.stop throws when no valid audio was captured, for example on a release
            // right after start. The clip is then treated as cancelled.
            recorder.stop();
        } catch (RuntimeException e) {
            send = false;
        }
        recorder.release();
        recorder = null;
        // A 700 ms hold shows the too-short toast; a 1500 ms hold is read from the file and sent.
        if (send && System.currentTimeMillis() - voiceStart < MIN_VOICE_MILLIS) {
            AppContext.showToast(R.string.tip_voice_too_short);
        } else if (send) {
            try {
                sendMessage(ChatMessage.TYPE_VOICE, FileUtils.base64(new FileInputStream(voiceFile)));
            } catch (IOException e) {
                AppContext.showToast(R.string.tip_record_failure);
            }
        }
        // The file is deleted whether the clip was sent, cancelled or too short.
        voiceFile.delete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture, or a result without data, sends nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            if (requestCode == REQUEST_PIC) {
                // The picked image is read through the content resolver from the returned URI and
                // sent as base64.
                sendMessage(ChatMessage.TYPE_IMAGE, FileUtils.base64(getContentResolver().openInputStream(data.getData())));
            } else if (requestCode == REQUEST_PHOTO) {
                // Without an output file the camera returns its picture as a small bitmap.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                sendMessage(ChatMessage.TYPE_IMAGE, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
            } else if (requestCode == REQUEST_CONTACT) {
                // Only the contact's display name is read, and it is sent as the card's content.
                Cursor cursor = getContentResolver().query(data.getData(),
                        new String[]{ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    sendMessage(ChatMessage.TYPE_CARD, cursor.getString(0));
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (IOException e) {
            AppContext.showToast(R.string.tip_read_image_failure);
        }
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        if (!res.isOK()) {
            // A refused call (logged out, not in the group) is not polled again.
            contentLayout.removeCallbacks(poll);
            GroupChatHelper.getInstance().handleError(_activity, res);
            return;
        }
        ArrayList<ChatMessage> messages = ((ChatMessageList) res).getContent();
        // Redraws only when the count differs, so a poll that brings the same number of messages
        // leaves the list and its scroll position alone. After a redraw, the list jumps to the
        // newest message.
        if (messages.size() != messageAdapter.getCount()) {
            messageAdapter.notifyDataChanged(messages, true);
            ((ListView) contentLayout).setSelection(messages.size() - 1);
        }
    }

    @Override
    protected void onApiError(String tag) {
        // A failed poll stays quiet; the next one tries again.
        if (!"getChatMessages".equals(tag)) {
            // Other calls that fail, such as sends, get the base screen's error handling.
            super.onApiError(tag);
        }
    }
}
