/*
 * Drives the coupon-code overlay of My Card Roll under Robolectric against the stub server:
 * opening, typing, cancelling and redeeming a code, opening the overlay from a deep link, and
 * keeping a typed code when the screen is recreated. Each test logs in user 1 first. settle() lets
 * the overlay's show or hide finish before isShown is checked.
 */
package com.t20000.lvji.ui.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.ui.common.MLinksActivity;
import com.t20000.lvji.ui.common.PlainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyCardRollTest extends AppTest {

    /**
     * Advances the main looper's clock by 500 ms, so work posted with a delay, such as the
     * overlay's animation, runs before the next assertion.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * The overlay is taken as the second child of rootLayout, so a change to that layout's child
     * order breaks every test here.
     */
    private static View overlay(MyCardRollActivity act) {
        return ((ViewGroup) act.findViewById(R.id.rootLayout)).getChildAt(1);
    }

    @Test
    public void couponCodeIsCheckedRedeemedOrCancelled() {
        loginAs("1");
        MyCardRollActivity act = start(MyCardRollActivity.class);
        View overlay = overlay(act);
        EditText input = act.findViewById(R.id.input);
        click(act, R.id.addCoupon);
        settle();
        assertTrue(overlay.isShown());
        // Typing 24 characters, some lowercase, gives 20 uppercase ones, so the field both caps
        // its length and upper-cases what is typed.
        input.setText("abc123456789012345678901");
        assertEquals("ABC12345678901234567", input.getText().toString());
        click(act, R.id.cancel);
        settle();
        assertFalse(overlay.isShown());

        click(act, R.id.addCoupon);
        settle();
        // Ok is pressed without typing, so the toast asking for a code shows that cancel emptied
        // the field.
        click(act, R.id.ok);
        assertEquals("请输入兑换码", lastToast());
        input.setText("nope");
        click(act, R.id.ok);
        // An unknown code is reported in the tip view in red text rather than by a toast.
        waitFor(() -> "您输入的兑换码有误！".equals(text(act, R.id.tip)));
        assertEquals(0xFFF15A5A, ((TextView) act.findViewById(R.id.tip)).getCurrentTextColor());

        // Seeds a code that can be redeemed into the stub server's couponCodes table. The
        // lowercase spring10 typed below still matches it, because the field upper-cases input.
        JSONObject code = new JSONObject();
        code.put("code", "SPRING10");
        code.put("title", "春季优惠券");
        code.put("price", "10");
        code.put("description", "满30元可用");
        server.table("couponCodes").add(code);
        input.setText("spring10");
        click(act, R.id.ok);
        // A good code closes the overlay and opens the coupon-success screen with the code. The
        // server also adds the coupon to user 1's userCoupons.
        waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        settle();
        assertFalse(overlay.isShown());
        Intent success = nextStarted(act);
        assertEquals(PlainActivity.CouponActiveSuccess.class.getName(), success.getComponent().getClassName());
        assertEquals("SPRING10", success.getStringExtra("code"));
        assertEquals("春季优惠券", server.find("userCoupons", "userId", "1").getString("title"));
    }

    @Test
    public void deepLinkPrefillsTheCodeShowsTheOverlayAndClosesAfter() {
        loginAs("1");
        // The mlink URL carries the code in lowercase. The link activity starts My Card Roll,
        // which shows the overlay with the code upper-cased.
        MLinksActivity link = start(MLinksActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("lvji://mlink/coupon?code=spring10")));
        MyCardRollActivity act = start(MyCardRollActivity.class, nextStarted(link));
        settle();
        assertTrue(overlay(act).isShown());
        assertEquals("SPRING10", ((TextView) act.findViewById(R.id.input)).getText().toString());
        // Cancelling the overlay also finishes the link activity that opened the screen.
        click(act, R.id.cancel);
        assertTrue(link.isFinishing());
    }

    @Test
    public void typedCodeIsRestoredWithItsScreen() {
        loginAs("1");
        ActivityController<MyCardRollActivity> screen = Robolectric.buildActivity(MyCardRollActivity.class).setup();
        ((EditText) screen.get().findViewById(R.id.input)).setText("spring10");
        Bundle saved = new Bundle();
        // State is saved along the whole pause, stop and destroy path, and a new screen is built
        // from that Bundle. The input's text can only come back if it is in the saved state.
        screen.pause().saveInstanceState(saved).stop().destroy();
        ActivityController<MyCardRollActivity> again = Robolectric.buildActivity(MyCardRollActivity.class).create(saved);
        assertEquals("SPRING10", text(again.get(), R.id.input));
        again.destroy();
    }
}
