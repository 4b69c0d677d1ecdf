/*
 * Starts a local API server and points the app at it. Then it builds the main activity under
 * Robolectric with native graphics and runs the main looper for about a second. Finally it prints
 * the visible texts and draws the window into a 1080 by 1920 PNG in the working directory. The
 * server's address must be set before the activity is built, so its first requests reach this
 * server.
 */
package com.t20000.lvji;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.t20000.lvji.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stub.server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the server replacement on this machine, launches the main
 * screen under Robolectric (the Android host), prints the texts it shows and saves a screenshot
 * to start-screenshot.png. Not a test: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 takes any free port; baseUrl reports the one chosen.
        ApiServer server = new ApiServer().start(0);
        System.out.println("server replacement: " + server.baseUrl());
        AppContext.setProperty(AppConfig.KEY_API_BASE_URL, server.baseUrl());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fifty rounds of idling with 20 ms sleeps give background calls about one second to
        // return and post their results to the main thread.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + " shows:");
        printTexts(root);
        // Measured and laid out at an exact fixed size first, so the draw below has bounds
        // matching the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Quality 100 is passed; PNG is lossless either way.
        try (FileOutputStream out = new FileOutputStream("start-screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: start-screenshot.png");
        server.stop();
    }

    /**
     * Walks depth-first in child order. A view that is not VISIBLE prunes its whole subtree, so
     * texts under hidden groups are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
