/*
 * Tests the profile-completion screen, which shows the stored profile and refuses to submit a
 * blank nickname. On submit it writes the edits to the server's user record and to the app's local
 * User properties, then finishes. The second test drives the avatar pick through a GET_CONTENT
 * result, and the picked image's bytes must reach the server's files.
 */
package com.t20000.lvji.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;

import org.junit.Test;

import java.io.ByteArrayInputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class FinishUserInfoActivityTest extends AppTest {

    @Test
    public void submitSavesTheProfileOnTheServerAndRefusesAnEmptyNickname() {
        loginAs("1");
        FinishUserInfoActivity info = start(FinishUserInfoActivity.class);
        assertEquals("小旅", text(info, R.id.name));
        assertEquals("26-35岁", text(info, R.id.age));
        assertEquals("北京", text(info, R.id.city));

        // Clearing the name and submitting is refused with a toast, and the screen stays open.
        click(info, R.id.clearName);
        click(info, R.id.submit);
        assertEquals("昵称不能为空", lastToast());
        assertFalse(info.isFinishing());

        ((EditText) info.findViewById(R.id.name)).setText("老旅");
        // One tap on the sex choice changes it, and the server then records 2.
        click(info, R.id.chooseSex);
        click(info, R.id.submit);
        waitFor(info::isFinishing);
        assertEquals("老旅", server.find("users", "id", "1").getString("nickname"));
        assertEquals("2", server.find("users", "id", "1").getString("sex"));
        // The local User.nickname property is updated as well as the server record.
        assertEquals("老旅", AppContext.getProperty("User.nickname", ""));
    }

    @Test
    public void aPickedAvatarIsUploaded() {
        loginAs("1");
        FinishUserInfoActivity info = start(FinishUserInfoActivity.class);
        click(info, R.id.avatar);
        // The avatar tap starts a picker for a result, and the test answers that result itself.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri image = Uri.parse("content://media/avatar.png");
        byte[] bytes = {1, 2, 3};
        // Registers the bytes behind the content URI so that the screen can read the picked image
        // through the resolver.
        shadowOf(info.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(bytes));
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // The uploaded file's name lands in User.picName once the upload is done. The server file
        // under that name must hold the same three bytes.
        waitFor(() -> !AppContext.getProperty("User.picName", "").isEmpty());
        assertArrayEquals(bytes, server.files.get(AppContext.getProperty("User.picName", "")));
    }
}
