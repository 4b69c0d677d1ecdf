package com.t20000.lvji;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.t20000.lvji.bean.UserInfo;
import com.t20000.lvji.util.AuthHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;

import stub.server.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test runs the app against its own server replacement on a free port of this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start(0);
        AppContext.setProperty(AppConfig.KEY_API_BASE_URL, server.baseUrl());
    }

    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Closes the screens a test opened, so none stays on the shared event bus. */
    @After
    public void stopServer() {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen the test already finished or destroyed
            }
        }
        EventBus.getDefault().removeAllStickyEvents();
        server.stop();
    }

    /** Logs in as a seeded user, storing what the server gives for it as a login does. */
    protected void loginAs(String userId) {
        UserInfo info = new UserInfo();
        info.setContent(server.users.userContent(server.find("users", "id", userId)).toJavaObject(UserInfo.Content.class));
        AuthHelper.getInstance().saveUserInfo(info);
    }

    /** Runs the main thread until the condition holds, while server calls finish. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(AppContext.getInstance(), cls));
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The screen the activity started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String nextStartedClass(Activity activity) {
        Intent intent = nextStarted(activity);
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** A tap; the main thread then runs what the tap posted (ButterKnife re-enables taps so). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
