package com.t20000.lvji.ui.scenic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppTest;

import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The map screens' tests: the device plays any audio.
 */
public abstract class MapTest extends AppTest {

    @Before
    public void playAnyAudio() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 10));
    }

    /** Opens the screen with the given extras (name, value, ...). */
    protected <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(AppContext.getInstance(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(cls, intent);
    }

    /** The device's location, as its GPS gives it (at most one fix every two seconds). */
    protected static void fix(double lat, double lng, float accuracy) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) AppContext.getInstance().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        animate();
    }

    /** Runs the screen's animations to their end. */
    protected static void animate() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    /** Draws the screen, as the device does after each change. */
    protected static void draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
