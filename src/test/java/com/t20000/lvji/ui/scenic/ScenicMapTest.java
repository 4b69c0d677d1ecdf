/*
 * Drives the scenic map screen end to end through Robolectric: each test opens ScenicMapActivity
 * for a scenic id, with or without a logged-in user, and acts on it with clicks, touch events and
 * simulated GPS fixes from MapTest. openScenic is the entry point every test uses, and it returns
 * only once the map view reports ready. bar and banner then find views that an id alone would
 * match ambiguously. Results are read back from view state, toasts, the next started intent, the
 * stub server's tables and files, and shared singletons such as ConfigHelper, AuthHelper and
 * MusicEvent. For user 1, scenic 1 is one it may explain and scenic 2 is locked, and the auth and
 * banner tests depend on that difference.
 */
package com.t20000.lvji.ui.scenic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.t20000.lvji.R;
import com.t20000.lvji.adapter.TextWatcherAdapter;
import com.t20000.lvji.event.MusicEvent;
import com.t20000.lvji.event.ToggleScenicLanguageHolderEvent;
import com.t20000.lvji.ui.common.BrowserActivity;
import com.t20000.lvji.ui.common.PlainActivity;
import com.t20000.lvji.ui.user.GroupLoginActivity;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.ConfigHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.FileUtils;
import com.t20000.lvji.widget.GestureFrameLayout;
import com.t20000.lvji.widget.ToggleButton;
import com.t20000.lvji.widget.VoiceProgressBar;
import com.t20000.lvji.widget.mapview.ScenicMapView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ScenicMapTest extends MapTest {

    /**
     * Each poll redraws the screen before asking isReady, so the map keeps being drawn even when
     * nothing else triggers a frame. animate then lets the side bar's slide-in finish, which the
     * first test checks as translationX 0.
     */
    private ScenicMapActivity openScenic(String scenicId) {
        ScenicMapActivity map = open(ScenicMapActivity.class, "scenicId", scenicId);
        ScenicMapView mapView = map.findViewById(R.id.mapView);
        waitFor(() -> {
            draw(map);
            return mapView.isReady();
        });
        animate();
        return map;
    }

    /** The side bar's view of this id (the profile has rows of the same ids). */
    private static View bar(Activity map, int id) {
        // Searching from the auto-explain row's parent keeps the lookup inside the side bar. A
        // findViewById on the activity would return whichever same-id view comes first in the
        // tree, and that could be the profile's row.
        return ((View) map.findViewById(R.id.autoExplainLayout).getParent()).findViewById(id);
    }

    /**
     * Climbs from the hint text to its nearest GestureFrameLayout ancestor, the view whose alpha
     * shows or hides the GPS banner and which takes the fling. It expects the hint to have such an
     * ancestor, because the loop has no stop at the root.
     */
    private static View banner(Activity map) {
        View view = map.findViewById(R.id.hint);
        while (!(view instanceof GestureFrameLayout)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * A fix at one fixed point where only the accuracy varies. Through MapTest.fix it idles two
     * seconds before the fix and 800 ms after, so consecutive calls are never closer than the
     * GPS's two-second spacing.
     */
    private static void fix(float accuracy) {
        fix(30.25, 120.14, accuracy);
    }

    @Test
    public void openingScenicShowsMapSideBarAndAutoExplain() {
        loginAs("1");
        ScenicMapActivity map = openScenic("1");
        assertEquals("西湖", text(map, R.id.title));
        assertEquals(800, ((ScenicMapView) map.findViewById(R.id.mapView)).getSWidth());
        // The side bar has slid in from the right.
        assertEquals(0f, ((View) bar(map, R.id.autoExplainLayout).getParent()).getTranslationX(), 0);
        ToggleButton toggle = map.findViewById(R.id.autoExplainToggle);
        // Logged in on scenic 1, auto-explain starts on.
        assertTrue(toggle.getToggleState());

        // Turning it off writes through to the shared ConfigHelper setting, not just to the
        // toggle's look.
        click(toggle);
        assertFalse(toggle.getToggleState());
        assertFalse(ConfigHelper.getInstance().isAutoPlayOpen());
        assertEquals("已关闭自动讲解", lastToast());
    }

    @Test
    public void autoExplainNeedsLoginAndTheUsersAuth() {
        ScenicMapActivity map = openScenic("1");
        ToggleButton toggle = map.findViewById(R.id.autoExplainToggle);
        // With no user, the toggle shows off, and a click sends the user to the login screen
        // without changing the toggle.
        assertFalse(toggle.getToggleState());
        click(toggle);
        assertEquals(GroupLoginActivity.class.getName(), nextStartedClass(map));
        assertFalse(toggle.getToggleState());

        loginAs("1");
        ScenicMapActivity locked = openScenic("2");
        toggle = locked.findViewById(R.id.autoExplainToggle);
        assertFalse(toggle.getToggleState());
        // On scenic 2, which user 1 has no auth for, the click is refused with a toast. The global
        // auto-play setting stays on, so the toggle shows off because of the missing auth, not
        // because of the setting.
        click(locked.findViewById(R.id.autoExplainLayout));
        assertEquals("请先购买或激活本景区讲解", lastToast());
        assertFalse(toggle.getToggleState());
        assertTrue(ConfigHelper.getInstance().isAutoPlayOpen());
    }

    @Test
    public void sideBarRowsOpenTheirScreens() {
        ScenicMapActivity map = openScenic("1");
        // The offline row opens the offline panel in place rather than a new screen, so its state
        // label becomes visible.
        click(bar(map, R.id.offlineLayout));
        assertTrue(map.findViewById(R.id.mapOfflineStateTv).isShown());

        click(bar(map, R.id.ridingAdvice));
        Intent browser = nextStarted(map);
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The browser gets the riding-advice page with the scenic id as a query parameter.
        assertEquals("https://app.example/scenic/ridingAdvice?scenicId=1", browser.getStringExtra("url"));
        click(bar(map, R.id.travelNote));
        Intent note = nextStarted(map);
        assertEquals(com.t20000.lvji.ui.circle.TravelNoteActivity.class.getName(), note.getComponent().getClassName());
        assertEquals("1", note.getStringExtra("scenicId"));
        click(bar(map, R.id.sos));
        assertEquals(PlainActivity.SosMiniProgram.class.getName(), nextStartedClass(map));

        // The listener is registered only around the click, so heard holds the event that click
        // posted. If nothing came, heard would stay null and the assert would throw.
        LanguageListener listener = new LanguageListener();
        EventBusUtil.register(listener);
        click(bar(map, R.id.language));
        EventBusUtil.unregister(listener);
        assertTrue(listener.heard.isShow());
    }

    /**
     * Receives the event through the onEventMainThread handler name that the event bus dispatches
     * by, and keeps the last one.
     */
    public static class LanguageListener {
        ToggleScenicLanguageHolderEvent heard;

        public void onEventMainThread(ToggleScenicLanguageHolderEvent event) {
            heard = event;
        }
    }

    @Test
    public void weakFixShowsGpsBannerUntilClosed() {
        loginAs("1");
        ScenicMapActivity map = openScenic("1");
        View banner = banner(map);
        // Accuracy 10 counts as a good fix, so the banner stays hidden at alpha 0. Accuracy 80
        // then counts as weak and shows the banner at full alpha.
        fix(10);
        assertEquals(0f, banner.getAlpha(), 0);

        fix(80);
        assertEquals("信号较差，定位可能不准，建议关闭自动讲解！", text(map, R.id.hint));
        assertEquals(1f, banner.getAlpha(), 0);
        // The banner's help link opens a browser page.
        click(map, R.id.showHelp);
        assertEquals(BrowserActivity.class.getName(), nextStartedClass(map));

        // Closing fades the banner out, and animate lets the fade end. A later weak fix at 90
        // leaves it hidden, so the next weak fix does not undo a close.
        click(banner.findViewById(R.id.close));
        animate();
        assertEquals(0f, banner.getAlpha(), 0);
        fix(90);
        assertEquals(0f, banner.getAlpha(), 0);

        // Near a spot, auto-explain plays it.
        fix(30.2621, 120.1521, 10);
        // The point 30.2621, 120.1521 lies next to the point the tap test resolves to spot 11.
        assertEquals("11", MusicEvent.getInstance().getPlayId());
    }

    @Test
    public void gpsBannerTellsTheLockedUserAndFlingsAway() {
        loginAs("1");
        ScenicMapActivity map = openScenic("2");
        View banner = banner(map);
        // For a user without auth on scenic 2, the banner gives a plain weak-signal hint, without
        // the advice to turn auto-explain off.
        fix(80);
        assertEquals("当前信号较差，您的定位可能不准！", text(map, R.id.hint));
        assertEquals(1f, banner.getAlpha(), 0);

        // A swipe up: down at y 100, a move to 60, then up at 10, all within 20 ms. Covering 90 px
        // upward in that time reads as a fling that dismisses the banner, and animate then ends
        // its fade.
        long t = SystemClock.uptimeMillis();
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 60, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 10, 0));
        animate();
        assertEquals(0f, banner.getAlpha(), 0);
    }

    @Test
    public void tappingSpotShowsItsInfoAndPlaysItsAudio() {
        ScenicMapActivity map = openScenic("1");
        ScenicMapView mapView = map.findViewById(R.id.mapView);
        // Converts the spot's latitude and longitude to map source coordinates, then to view
        // pixels, so the touch lands on the marker whatever the current zoom and pan.
        PointF spot = mapView.sourceToViewCoord(mapView.toSourcePoint(30.262, 120.152));
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap, not a drag or a long press.
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, spot.x, spot.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, spot.x, spot.y, 0));
        assertTrue(map.findViewById(R.id.infoWindow).isShown());
        assertEquals("断桥残雪", ((TextView) map.findViewById(R.id.infoWindow).findViewById(R.id.title)).getText().toString());
        assertEquals("白堤东端的石拱桥，冬日雪后最美。", text(map, R.id.content));

        // Play starts the spot's audio, which the MediaInfo provider in MapTest accepts for any
        // source, and animate lets the button switch to its pause state. A second click pauses it
        // and the label returns.
        click(map, R.id.play);
        animate();
        assertEquals("暂停", text(map, R.id.playText));
        assertTrue(shown(map.findViewById(R.id.pause)));
        click(map, R.id.play);
        assertEquals("收听讲解", text(map, R.id.playText));

        click(map, R.id.showDetail);
        Intent detail = nextStarted(map);
        assertEquals(PlainActivity.ScenicSpotDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("spotId"));
    }

    @Test
    public void offlinePanelDownloadsBothPacksAndRetriesAFailure() {
        ScenicMapActivity map = openScenic("1");
        click(bar(map, R.id.offlineLayout));
        assertEquals("0.2M", text(map, R.id.mapSize));
        assertEquals("0.5M", text(map, R.id.voiceSize));
        assertEquals("下载", text(map, R.id.mapOfflineStateTv));
        TextView label = (TextView) bar(map, R.id.offlineState);
        assertEquals("离线", label.getText().toString());
        // Taking the map pack off the stub server makes the first download fail. Waiting for the
        // label to return to its download state shows that a failure resets the button for a
        // retry. The pack goes back on the server before that retry.
        byte[] mapPack = server.files.remove("scenic_1_map.zip");
        click(map, R.id.mapOfflineStateTv);
        waitFor(() -> "下载".equals(text(map, R.id.mapOfflineStateTv)));
        server.files.put("scenic_1_map.zip", mapPack);

        // Records every text the side bar's offline label takes, so the test can see the
        // in-progress state, which is gone by the time the wait ends.
        List<String> labels = new ArrayList<>();
        label.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                labels.add(s.toString());
            }
        });
        // Both downloads run at once. Once the side bar label reads downloaded, the map row and
        // the voice progress bar at 1 show that both packs are done.
        click(map, R.id.mapOfflineStateTv);
        click(map, R.id.voiceOfflineStateLayout);
        waitFor(() -> "已下载".equals(label.getText().toString()));
        assertEquals("下载中", labels.get(0));
        assertEquals("已下载", text(map, R.id.mapOfflineStateTv));
        assertEquals(1f, ((VoiceProgressBar) map.findViewById(R.id.voiceLayout).findViewById(R.id.voiceProgressBar)).getProgress(), 0);
        // 512000 bytes on disk is the voice pack written whole to the offline dir, which the panel
        // showed earlier as 0.5M.
        assertEquals(512000, new File(FileUtils.getOfflineDir(map), "scenic_1_voice.zip").length());
        // Reopened, its detail come before the screen shows: the profile agrees with the side bar.
        ActivityController<ScenicMapActivity> again = Robolectric.buildActivity(ScenicMapActivity.class, map.getIntent()).create();
        waitFor(() -> again.get().findViewById(R.id.profileLayout) != null);
        again.start().resume().visible();
        assertEquals("已下载", ((TextView) bar(again.get(), R.id.offlineState)).getText().toString());
        TextView profileLabel = again.get().findViewById(R.id.profileLayout).findViewById(R.id.offlineState);
        assertEquals("已下载", profileLabel.getText().toString());
        // The extra controller is taken down fully so that it does not outlive the test.
        again.pause().stop().destroy();
    }

    @Test
    public void profileShowsTheScenicAndLeadsToAuthAndAddress() {
        loginAs("1");
        ScenicMapActivity map = openScenic("2");
        // Tapping the title opens the scenic's profile panel over the map.
        click(map, R.id.title);
        assertTrue(map.findViewById(R.id.profileLayout).isShown());
        assertEquals("灵隐寺", text(map, R.id.scenicName));
        assertEquals("5A", text(map, R.id.level));
        assertEquals("江南名刹，始建于东晋。", text(map, R.id.intro));
        assertEquals("07:00-18:00", text(map, R.id.openTimeDesc));
        assertEquals("浙江省杭州市西湖区法云弄1号", text(map, R.id.address));

        // The address row hands the address to a dialog screen, which the test starts by hand from
        // that intent.
        click(map, R.id.addressLayout);
        Intent address = nextStarted(map);
        assertEquals(ScenicMapAddressActivity.class.getName(), address.getComponent().getClassName());
        assertEquals("浙江省杭州市西湖区法云弄1号", address.getStringExtra("address"));
        ScenicMapAddressActivity dialog = start(ScenicMapAddressActivity.class, address);
        assertEquals("浙江省杭州市西湖区法云弄1号", text(dialog, R.id.address));
        // Navigation goes out as a geo: query with the URI-encoded address and 0,0 coordinates,
        // which leaves any map app to resolve it.
        click(dialog, R.id.starNav);
        assertEquals("geo:0,0?q=" + Uri.encode("浙江省杭州市西湖区法云弄1号"), nextStarted(dialog).getDataString());
        View profile = map.findViewById(R.id.profileLayout);
        // The profile's own offline row opens the same offline panel as the side bar's row.
        click(profile.findViewById(R.id.offline));
        assertTrue(map.findViewById(R.id.mapOfflineStateTv).isShown());

        // Scenic 2 is locked for user 1, so the profile shows the activate prompt, and its button
        // reveals the code field.
        assertTrue(map.findViewById(R.id.needActiveLayout).isShown());
        click(map, R.id.buyOrActivate);
        assertTrue(map.findViewById(R.id.authCode).isShown());
    }

    @Test
    public void authPanelActivatesOnlyACodeTheServerHolds() {
        loginAs("1");
        ScenicMapActivity map = openScenic("2");
        click(map, R.id.title);
        click(map, R.id.buyOrActivate);
        // An empty code is refused at once with a toast, with no wait.
        click(map, R.id.authNow);
        assertEquals("请输入激活码", lastToast());

        EditText code = map.findViewById(R.id.authCode);
        code.setText("LY2024");
        click(map, R.id.authNow);
        // A code the server has no record of is rejected and leaves the user without auth.
        waitFor(() -> "激活码无效".equals(lastToast()));
        assertFalse(AuthHelper.getInstance().isUserAuthScenic("2"));

        // Adding a row to the server's scenicAuthCodes table that ties the same code to scenic 2
        // makes the identical request succeed.
        JSONObject added = new JSONObject();
        added.put("code", "LY2024");
        added.put("scenicId", "2");
        server.table("scenicAuthCodes").add(added);
        click(map, R.id.authNow);
        waitFor(() -> "激活成功".equals(lastToast()));
        assertTrue(AuthHelper.getInstance().isUserAuthScenic("2"));
        // On success the code field and the activate prompt hide, and auto-explain now works. With
        // the global setting on, the click turns it off, where before it gave the auth toast.
        assertFalse(code.isShown());
        assertFalse(map.findViewById(R.id.needActiveLayout).isShown());
        click(map.findViewById(R.id.autoExplainLayout));
        assertEquals("已关闭自动讲解", lastToast());
    }

    @Test
    public void reportTypesOpenTheFormWhichSendsAndClosesBoth() {
        ScenicMapActivity map = openScenic("1");
        click(map, R.id.report);
        Intent dialog = nextStarted(map);
        assertEquals(ScenicMapReportActivity.class.getName(), dialog.getComponent().getClassName());
        ScenicMapReportActivity report = start(ScenicMapReportActivity.class, dialog);
        // The four type buttons map in order to the type strings 1 to 4; voiceType, the second,
        // sends 2.
        int[] types = {R.id.mapType, R.id.voiceType, R.id.funcType, R.id.otherType};
        for (int i = 0; i < 4; i++) {
            click(report, types[i]);
            Intent form = nextStarted(report);
            assertEquals(SubmitReportActivity.class.getName(), form.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), form.getStringExtra("type"));
        }
        // Contact service dials the service line through a tel: intent.
        click(report, R.id.contactService);
        assertEquals("tel:4000000000", nextStarted(report).getDataString());

        click(report, R.id.voiceType);
        SubmitReportActivity form = start(SubmitReportActivity.class, nextStarted(report));
        // An empty description is refused with a toast before anything is sent.
        click(form, R.id.submit);
        assertEquals("请描述您遇到的问题", lastToast());
        // Outside the scenic, the user picks it.
        assertEquals("西湖", text(form, R.id.selectScenic));
        // Child 1 of the picker is the second scenic, scenic 2, so the selection moves away from
        // the current scenic.
        click(form, R.id.selectScenic);
        ViewGroup picker = form.findViewById(R.id.pickerViewBg);
        waitFor(() -> picker.isShown());
        click(picker.getChildAt(1));
        assertEquals("灵隐寺", text(form, R.id.selectScenic));
        // Child 1 of the fields layout is the field the server later records under fields.
        click(((ViewGroup) form.findViewById(R.id.reportFieldsLayout)).getChildAt(1));
        ((EditText) form.findViewById(R.id.reportEdit)).setText("讲解和景点对不上");
        // Sending finishes both the form and the report dialog behind it. The server's first
        // report row then holds type 2 for voice, scenic 2 from the picker, the chosen field and
        // the typed text.
        click(form, R.id.submit);
        waitFor(form::isFinishing);
        assertTrue(report.isFinishing());
        JSONObject sent = server.table("reports").getJSONObject(0);
        assertEquals("2", sent.getString("type"));
        assertEquals("2", sent.getString("scenicId"));
        assertEquals("无法播放", sent.getString("fields"));
        assertEquals("讲解和景点对不上", sent.getString("content"));
    }
}
