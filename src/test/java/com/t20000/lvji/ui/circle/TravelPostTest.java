/*
 * Exercises the travel notes list, the post detail screen, video playback and the share sheet for
 * the fixture's two posts: row 0 is a video post by user 2, and row 1 is an image post by user 1.
 * Screens are reached the way the app reaches them. Either a UIHelper call starts an intent from
 * the application context, which started() reads, or a tap yields the intent that start() opens.
 * The video test coordinates with the fake server through two latches. The detail test runs the
 * pager's scroll to its end and draws the window so that the tab indicator's offset can be
 * measured.
 */
package com.t20000.lvji.ui.circle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.bean.Circle;
import com.t20000.lvji.event.DownloadCompleteEvent;
import com.t20000.lvji.ui.common.PlainActivity;
import com.t20000.lvji.ui.user.GroupLoginActivity;
import com.t20000.lvji.ui.user.peas.EarnGoldenPeaActivity;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.RoundProgressBar;
import com.t20000.lvji.wrapper.RequestUserInfoWrapper;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TravelPostTest extends AppTest {

    /** What the app started last from outside a screen. */
    private static Intent started() {
        // Reads the intent that a UIHelper call just started from the application context.
        return shadowOf(AppContext.getInstance()).getNextStartedActivity();
    }

    private TravelNoteActivity openTravelNotes() {
        UIHelper.showTravelNote(AppContext.getInstance(), "1");
        TravelNoteActivity notes = start(TravelNoteActivity.class, started());
        // Both posts must be loaded before any row is read.
        waitFor(() -> adapter(notes).getCount() == 2);
        return notes;
    }

    private static ListAdapter adapter(TravelNoteActivity notes) {
        return ((ListView) notes.findViewById(android.R.id.list)).getAdapter();
    }

    /** The row on the screen (taps on rows that are not shown would not re-enable taps). */
    private View row(TravelNoteActivity notes, int position) {
        ListView list = (ListView) notes.findViewById(android.R.id.list);
        // Waits until layout has created the row as a child of the list, then returns that child
        // rather than a fresh adapter view.
        waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    /** Opens the image post's detail from the travel notes, as a tap on its row does. */
    private CircleDetailActivity openDetail() {
        TravelNoteActivity notes = openTravelNotes();
        click(row(notes, 1));
        CircleDetailActivity detail = start(CircleDetailActivity.class, nextStarted(notes));
        // The detail is ready once the first pager page, the comment list, holds the single
        // fixture comment.
        waitFor(() -> ((ListView) ((ViewPager) detail.findViewById(R.id.pager)).getChildAt(0)).getAdapter().getCount() == 1);
        return detail;
    }

    @Test
    public void travelNotesShowImageAndVideoPostsInTheirRows() {
        TravelNoteActivity notes = openTravelNotes();
        View video = row(notes, 0);
        assertEquals("100002", text(video, R.id.name));
        assertEquals("评论(0)", text(video, R.id.comment));
        assertEquals("点赞(1)", text(video, R.id.like));
        assertEquals("转发(0)", text(video, R.id.share));
        View image = row(notes, 1);
        assertEquals("小旅", text(image, R.id.name));
        assertTrue(text(image, R.id.date).startsWith("2024-05-01"));
        // The expandable text holds its body in its first child, and only the start of the body is
        // compared.
        assertTrue(((TextView) ((ViewGroup) image.findViewById(R.id.expandableText)).getChildAt(0)).getText().toString().startsWith("清晨的西湖"));
        assertEquals(1, ((ViewGroup) image.findViewById(R.id.nineGrid)).getChildCount());
        assertEquals("评论(1)", text(image, R.id.comment));
        assertEquals("点赞(1)", text(image, R.id.like));
        assertEquals("转发(1)", text(image, R.id.share));

        click(image.findViewById(R.id.avatar));
        Intent user = nextStarted(notes);
        assertEquals(PlainActivity.UserDetail.class.getName(), user.getComponent().getClassName());
        // The avatar tap passes the poster's id, user 1, inside a serializable wrapper.
        assertEquals("1", ((RequestUserInfoWrapper) user.getSerializableExtra("requestUserInfo")).getOtherUserId());

        click(image);
        Circle circle = (Circle) nextStarted(notes).getSerializableExtra(CircleDetailActivity.BUNDLE_KEY_CIRCLE);
        assertEquals("1", circle.getId());
        assertEquals("post1_1.jpg", circle.getPics().get(0).getPicName());

        click(video.findViewById(R.id.previewImage));
        Intent play = nextStarted(notes);
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("post2_video", play.getStringExtra("name"));
        // The thumbnail path is the video name plus .jpg under the server's file path.
        assertTrue(play.getStringExtra("videoThumbPath").endsWith("/file/post2_video.jpg"));
    }

    @Test
    public void videoDownloadsWithProgressThenPlaysLoopedAndStopsOnTap() {
        // Drops any sticky DownloadCompleteEvent left behind, so the player cannot treat an
        // earlier finished download as its own.
        EventBusUtil.removeStickyEvent(DownloadCompleteEvent.class);
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Every media source reports a 1000 ms duration and no preparation delay, so playback can
        // begin as soon as the file exists.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The server answers one request at a time. Holding it until the player has registered
        // for events keeps the download's progress from ending before anyone listens.
        CountDownLatch registered = new CountDownLatch(1);
        CountDownLatch holding = new CountDownLatch(1);
        // holding reaches zero once this handler runs, which means the server is busy. The handler
        // returns only after registered is released, just after the player screen starts.
        server.register("hold", form -> {
            holding.countDown();
            try {
                registered.await();
            } catch (InterruptedException ignored) {
            }
            return null;
        });
        // The blocking request runs on its own thread because it cannot return until registered is
        // counted down.
        new Thread(() -> {
            try {
                new URL(server.baseUrl() + "/api/hold").openStream().close();
            } catch (IOException ignored) {
            }
        }).start();
        // The player starts only after the hold is in place, so its download queues behind the
        // held request.
        waitFor(() -> holding.getCount() == 0);
        UIHelper.showVideoPlay(AppContext.getInstance(), "post2_video", "thumb");
        VideoPlayActivity player = start(VideoPlayActivity.class, started());
        registered.countDown();
        View thumb = player.findViewById(R.id.thumb);
        waitFor(() -> !shown(thumb));
        // The thumbnail hides once playback starts, and by then the progress ring shows the full
        // 100.
        assertEquals(100, ((RoundProgressBar) player.findViewById(R.id.progressBar)).getProgress());
        MediaPlayer media = players.get(0);
        assertTrue(media.isPlaying());
        assertTrue(media.isLooping());

        // Tapping the video stops playback and brings back the thumbnail and the play button.
        // Tapping play restarts the same player instance.
        click(player, R.id.videoView);
        assertTrue(shown(thumb));
        assertTrue(shown(player.findViewById(R.id.play)));
        assertFalse(media.isPlaying());
        click(player, R.id.play);
        waitFor(() -> !shown(thumb));
        assertTrue(media.isPlaying());
    }

    @Test
    public void missingVideoToastsThePlayError() {
        UIHelper.showVideoPlay(AppContext.getInstance(), "missing", "thumb");
        VideoPlayActivity player = start(VideoPlayActivity.class, started());
        // The download of an unknown name fails with a toast. Tapping play afterwards toasts a
        // playback error and leaves the thumbnail and play button showing.
        waitFor(() -> "下载失败".equals(lastToast()));
        click(player, R.id.play);
        assertEquals("视频播放失败", lastToast());
        assertTrue(shown(player.findViewById(R.id.thumb)));
        assertTrue(shown(player.findViewById(R.id.play)));
    }

    @Test
    public void postDetailTabsSwitchAndCommentIsAdded() {
        loginAs("2");
        CircleDetailActivity detail = openDetail();
        assertEquals("评论(1)", text(detail, R.id.comment));
        assertEquals("点赞(1)", text(detail, R.id.like));
        assertEquals("转发(1)", text(detail, R.id.repost));

        // Tapping the like tab moves the pager to page 1 and swaps the colours: #202020 marks the
        // selected tab, #909090 the others.
        click(detail, R.id.like);
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(Color.parseColor("#202020"), ((TextView) detail.findViewById(R.id.like)).getCurrentTextColor());
        assertEquals(Color.parseColor("#909090"), ((TextView) detail.findViewById(R.id.comment)).getCurrentTextColor());
        // The pager scrolls as frames are drawn: let its scroll run out and draw the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = detail.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        float third = detail.findViewById(R.id.tabLayout).getWidth() / 3f;
        assertTrue(third > 0);
        // The indicator moves one tab width per page. With three equal tabs, page 1 sits one third
        // of the tab bar across, within 1 px.
        assertEquals(third, detail.findViewById(R.id.indicator).getTranslationX(), 1f);

        click(detail, R.id.toggleEmoji);
        View emoji = detail.findViewById(R.id.emojiLayout);
        assertTrue(shown(emoji));
        // The first cell of the emoji panel inserts the grinning face, and a second tap on the
        // toggle hides the panel.
        click(((ViewGroup) emoji).getChildAt(0));
        assertEquals("😀", text(detail, R.id.input));
        click(detail, R.id.toggleEmoji);
        assertFalse(shown(emoji));

        EditText input = (EditText) detail.findViewById(R.id.input);
        // A whitespace-only comment is rejected with a toast, leaving only the one fixture comment
        // on the server.
        input.setText("  ");
        click(detail, R.id.send);
        assertEquals("请输入评论内容", lastToast());
        assertEquals(1, server.table("postComments").size());

        input.setText("好美");
        click(detail, R.id.send);
        // The count label updates after the server accepts the comment. The comment is stored
        // under the logged-in user 2, the input is cleared, and the comment appears first in the
        // list.
        waitFor(() -> "评论(2)".equals(text(detail, R.id.comment)));
        JSONObject comment = server.table("postComments").getJSONObject(1);
        assertEquals("好美", comment.getString("text"));
        assertEquals("2", comment.getString("userId"));
        assertEquals("", input.getText().toString());
        ListView comments = (ListView) ((ViewPager) detail.findViewById(R.id.pager)).getChildAt(0);
        assertEquals("好美", text(comments.getAdapter().getView(0, null, comments), R.id.text));

        // The new comment counts toward the comment task on the earn screen, which shows 1 of 3.
        UIHelper.showEarnGoldenPea(detail);
        EarnGoldenPeaActivity earn = start(EarnGoldenPeaActivity.class, nextStarted(detail));
        waitFor(() -> "1/3".equals(text(earn, R.id.postCommentTaskCount)));
    }

    @Test
    public void loggedOutCommentOpensLoginAndSendsNothing() {
        // No user is logged in here, so sending opens the login screen and nothing reaches the
        // server.
        CircleDetailActivity detail = openDetail();
        ((EditText) detail.findViewById(R.id.input)).setText("想去看看");
        click(detail, R.id.send);
        assertEquals(GroupLoginActivity.class.getName(), nextStartedClass(detail));
        assertEquals(1, server.table("postComments").size());
    }

    @Test
    public void shareSheetHandsThePostToTheSharingStandIn() {
        CircleDetailActivity detail = openDetail();
        click(detail, R.id.share);
        android.app.Dialog sheet = lastDialog();
        assertTrue(sheet.isShowing());
        // Tapping the R.id.wechat cell closes the sheet and starts a system chooser whose inner
        // intent carries the text in EXTRA_TEXT.
        click(sheet.findViewById(R.id.wechat));
        assertFalse(sheet.isShowing());
        Intent chooser = nextStarted(detail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text begins with the post body and ends with the post's share path
        // /share/post/1.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.startsWith("清晨的西湖"));
        assertTrue(shared.endsWith("/share/post/1"));

        click(detail, R.id.share);
        sheet = lastDialog();
        // Cancel closes the sheet and starts nothing.
        click(sheet.findViewById(R.id.cancel));
        assertFalse(sheet.isShowing());
        assertNull(nextStarted(detail));
    }
}
