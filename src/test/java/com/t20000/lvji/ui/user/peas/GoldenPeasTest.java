/*
 * Checks the golden-bean screens against the stub server's users, beanDetails, posts and postLikes
 * tables. It covers the balance and history list, daily sign-in and task rewards with the drawer's
 * dot in MainActivity, the shop's VIP and coupon exchanges, and buying VIP through the cashier
 * desk. login() sets user 1's stored balance and keeps that server row object, so assertions on
 * user read what the server holds after each call. Screens open through UIHelper and the intent it
 * starts, as in the app.
 */
package com.t20000.lvji.ui.user.peas;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.alibaba.fastjson.JSONObject;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.config.user.VipConfig;
import com.t20000.lvji.ui.MainActivity;
import com.t20000.lvji.ui.common.CashierDeskActivity;
import com.t20000.lvji.ui.common.PlainActivity;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.wrapper.VipPayDataWrapper;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h1200dp")
public class GoldenPeasTest extends AppTest {

    private JSONObject user;

    private void login(int beans) {
        loginAs("1");
        user = server.find("users", "id", "1");
        user.put("beans", beans);
    }

    /** A screen as UIHelper opens it. */
    private <T extends Activity> T open(Class<T> cls, Runnable show) {
        // UIHelper starts the screen from the application context, so the started intent is taken
        // from the application's shadow rather than from an activity's.
        show.run();
        return start(cls, shadowOf(AppContext.getInstance()).getNextStartedActivity());
    }

    @Test
    public void myGoldenPeasShowsBalanceAndHistoryAndOpensItsScreens() {
        login(120);
        JSONObject detail = new JSONObject();
        detail.put("userId", "1");
        detail.put("title", "每日签到");
        detail.put("beanCount", "+5");
        detail.put("createTime", "2024-05-01 08:00");
        server.table("beanDetails").add(detail);
        MyGoldenPeasActivity act = open(MyGoldenPeasActivity.class, () -> UIHelper.showMyGoldenPeas(AppContext.getInstance()));
        ListView list = act.findViewById(android.R.id.list);
        // Two rows are expected: a 金豆明细 header, then the one seeded detail.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("120", text(act, R.id.hasPeaCount));
        assertEquals("金豆明细", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("每日签到", text(list.getChildAt(1), R.id.title));
        assertEquals("+5", text(list.getChildAt(1), R.id.beanCount));

        click(act, R.id.earnGoldenPea);
        assertEquals(EarnGoldenPeaActivity.class.getName(), nextStartedClass(act));
        click(act, R.id.goldenPeaShop);
        assertEquals(GoldenPeaShopActivity.class.getName(), nextStartedClass(act));
        click(act, R.id.goldenPeaExchangeHistory);
        assertEquals(PlainActivity.GoldenPeaExchangeHistory.class.getName(), nextStartedClass(act));
    }

    @Test
    public void signInAndTaskRewardsPayAndLightTheDrawersDot() {
        login(0);
        MainActivity main = start(MainActivity.class);
        // MainActivity's rootLayout here is the sign-in tip. It shows once today's sign-in info
        // has loaded, and clicking it opens EarnGoldenPea.
        waitFor(() -> shown(main.findViewById(R.id.rootLayout)));
        assertEquals("今日您还没有签到，今日签到 +5 金豆噢！", text(main, R.id.signInInfoTip));
        click(main, R.id.rootLayout);
        EarnGoldenPeaActivity earn = start(EarnGoldenPeaActivity.class, nextStarted(main));
        waitFor(() -> shown(earn.findViewById(R.id.contentLayout)));
        ViewSwitcher signIn = earn.findViewById(R.id.signInLayout);
        // Child 0 of signInLayout is the not-yet-signed-in state and child 1 is the signed-in
        // state.
        assertEquals(0, signIn.getDisplayedChild());
        assertEquals("0/1", text(earn, R.id.signInTaskCount));
        assertEquals("每日签到", text(earn, R.id.signInTaskDesc));
        // The create-post task pays 10 beans, as the post task test below confirms.
        assertEquals("领取+10", text(earn, R.id.createPostReceivePeaCount));

        View peasDot = main.findViewById(R.id.hasGoldenPeasBadge);
        assertFalse(shown(peasDot));
        // Signing in adds 5 beans (0 → 5), flips the switcher, lights the drawer's dot and changes
        // the main tip to tomorrow's text.
        click(signIn);
        waitFor(() -> signIn.getDisplayedChild() == 1);
        assertEquals("已连续签到1天", text(earn, R.id.signInDayCount));
        assertTrue(shown(peasDot));
        assertEquals(5, user.getIntValue("beans"));
        assertEquals("今日您已签到，明日签到 +5 金豆噢！", text(main, R.id.signInInfoTip));

        // Opening My Golden Peas clears the dot.
        open(MyGoldenPeasActivity.class, () -> UIHelper.showMyGoldenPeas(AppContext.getInstance()));
        waitFor(() -> !shown(peasDot));
        // Claiming the sign-in task adds 2 more beans (5 → 7) and lights the dot again. The
        // unfinished post task's button only shows a toast and adds nothing.
        click(earn, R.id.signInReceivePeaCount);
        waitFor(() -> "已领取".equals(text(earn, R.id.signInReceivePeaCount)));
        assertEquals(7, user.getIntValue("beans"));
        assertTrue(shown(peasDot));
        click(earn, R.id.createPostReceivePeaCount);
        waitFor(() -> "任务还没有完成".equals(lastToast()));
        assertEquals(7, user.getIntValue("beans"));
    }

    @Test
    public void postTasksCountTheUsersPostsAndLikesOfToday() {
        login(0);
        String now = String.valueOf(System.currentTimeMillis());
        server.table("posts").add(new JSONObject().fluentPut("id", "9").fluentPut("userId", "1").fluentPut("createTime", now));
        for (String postId : new String[]{"9", "9", "3", "2"}) { // post 2 is another user's
            server.table("postLikes").add(new JSONObject().fluentPut("postId", postId).fluentPut("createTime", now));
        }
        EarnGoldenPeaActivity earn = open(EarnGoldenPeaActivity.class, () -> UIHelper.showEarnGoldenPea(AppContext.getInstance()));
        waitFor(() -> shown(earn.findViewById(R.id.contentLayout)));
        // the seeded posts and likes are of an earlier day
        assertEquals("1/1", text(earn, R.id.createPostTaskCount));
        // Three of the four seeded likes count toward a goal of 5, and the post task's goal is 1.
        assertEquals("3/5", text(earn, R.id.postLikedTaskCount));
        click(earn, R.id.createPostReceivePeaCount);
        waitFor(() -> "已领取".equals(text(earn, R.id.createPostReceivePeaCount)));
        // Claiming the post task adds its 10 beans: 0 → 10.
        assertEquals(10, user.getIntValue("beans"));
    }

    private GoldenPeaShopActivity shop() {
        GoldenPeaShopActivity shop = open(GoldenPeaShopActivity.class, () -> UIHelper.showGoldenPeaShop(AppContext.getInstance()));
        // More than four rows are needed because the tests reach rows 0 to 4: buy VIP, two VIP
        // exchanges, coupons and a limited coupon.
        waitFor(() -> list(shop).getChildCount() > 4);
        return shop;
    }

    private static ListView list(Activity act) {
        return act.findViewById(R.id.listView);
    }

    /** The shop's overlays: 1 VIP exchange, 2 coupon exchange, 3 VIP exchanged. */
    private static View overlay(Activity shop, int index) {
        return ((ViewGroup) shop.findViewById(R.id.rootLayout)).getChildAt(index);
    }

    /** Runs the overlays' fades. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void clickTimes(View view, int times) {
        for (int i = 0; i < times; i++) {
            click(view);
        }
    }

    @Test
    public void vipByPeasCountsWithinLimitsExchangesOrOffersThePlan() {
        login(50);
        GoldenPeaShopActivity poor = shop();
        assertEquals("1天VIP", text(list(poor).getChildAt(1), R.id.title));
        click(list(poor).getChildAt(1).findViewById(R.id.exchange));
        // With 50 beans the one-day VIP can't be exchanged, so a dialog offers the VIP plan
        // instead.
        assertEquals("您当前拥有50颗金豆，不足兑换1天VIP，是否去购买？", text(lastDialog().getWindow().getDecorView(), R.id.message));
        click(lastDialog().findViewById(R.id.ok));
        assertEquals(PlainActivity.VipPlan.class.getName(), nextStartedClass(poor));

        user.put("beans", 10000);
        // The shop is opened again so that it loads the new balance of 10000.
        GoldenPeaShopActivity shop = shop();
        View vip = overlay(shop, 1);
        click(list(shop).getChildAt(1).findViewById(R.id.exchange));
        settle();
        assertTrue(vip.isShown());
        View plus = vip.findViewById(R.id.plus);
        View minus = vip.findViewById(R.id.minus);
        // Starting from 1, 98 presses reach the cap of 99. The 99th press is refused with a toast.
        clickTimes(plus, 99);
        assertEquals("99", text(vip, R.id.count));
        assertEquals("每次最多兑换99份", lastToast());
        // Minus stops at 1.
        clickTimes(minus, 99);
        assertEquals("1", text(vip, R.id.count));
        click(vip.findViewById(R.id.close));
        settle();
        assertFalse(vip.isShown());

        click(list(shop).getChildAt(2).findViewById(R.id.exchange));
        settle();
        // Opening the overlay for row 2 resets the count to 1.
        assertEquals("1", text(vip, R.id.count));
        // Row 2 costs 1500 beans a unit. The count stops at 6 because 6 × 1500 = 9000 fits in
        // 10000 but 7 × 1500 does not, and each refused press shows the 金豆不足 toast.
        clickTimes(plus, 7);
        assertEquals("6", text(vip, R.id.count));
        assertEquals("金豆不足", lastToast());
        clickTimes(minus, 4);
        // The count is 6 − 4 = 2, and 10000 − 2 × 1500 = 7000 beans remain.
        assertEquals("兑换后，您剩余7000颗金豆", text(vip, R.id.remainPeaCount));
        click(vip.findViewById(R.id.exchange));
        waitFor(() -> "7000".equals(text(shop, R.id.hasPeaCount)));
        settle();
        assertEquals(7000, user.getIntValue("beans"));
        // Two units give 60 days of VIP from today. The server stores this as vipEndDate, and
        // VipConfig reflects it.
        assertEquals(LocalDate.now().plusDays(60).toString(), user.getString("vipEndDate"));
        assertTrue(VipConfig.create().isVip());
        assertEquals("60", VipConfig.create().getVipDays());
        assertFalse(vip.isShown());
        View success = overlay(shop, 3);
        assertTrue(success.isShown());
        assertEquals("成功兑换1个月VIP", text(success, R.id.title));
    }

    @Test
    public void signingInShowsTheTipAfterTodaysInfoCameWithoutContent() {
        login(0);
        AtomicBoolean asked = new AtomicBoolean();
        // Replaces the server's sign-in status method with one that answers with no content and
        // records that MainActivity asked.
        server.register("getTodayIsSignIn", form -> {
            asked.set(true);
            return null;
        });
        MainActivity main = start(MainActivity.class);
        waitFor(asked::get);
        EarnGoldenPeaActivity earn = open(EarnGoldenPeaActivity.class, () -> UIHelper.showEarnGoldenPea(AppContext.getInstance()));
        waitFor(() -> shown(earn.findViewById(R.id.contentLayout)));
        // With no content the tip stays hidden until the user signs in from EarnGoldenPea.
        assertFalse(shown(main.findViewById(R.id.rootLayout)));
        click(earn, R.id.signInLayout);
        waitFor(() -> shown(main.findViewById(R.id.rootLayout)));
        assertEquals("今日您已签到，明日签到 +5 金豆噢！", text(main, R.id.signInInfoTip));
    }

    @Test
    public void couponsExchangeWithEnoughPeasElseSayNotEnough() {
        login(300);
        GoldenPeaShopActivity shop = shop();
        View coupons = list(shop).getChildAt(3);
        View overlay = overlay(shop, 2);
        click(coupons.findViewById(R.id.exchangeOne));
        settle();
        assertTrue(overlay.isShown());
        // exchangeOne costs 200 beans: 300 → 100.
        assertEquals("兑换后，您剩余100颗金豆", text(overlay, R.id.remainPeaCount));
        click(overlay.findViewById(R.id.exchange));
        waitFor(() -> "100".equals(text(shop, R.id.hasPeaCount)));
        settle();
        assertFalse(overlay.isShown());
        assertEquals("兑换成功，优惠券已放入我的卡券", lastToast());
        assertEquals(100, user.getIntValue("beans"));
        // The exchanged coupon is stored in user 1's userCoupons.
        assertEquals("满20元可用", server.find("userCoupons", "userId", "1").getString("description"));

        click(list(shop).getChildAt(3).findViewById(R.id.exchangeTwo));
        View dialog = lastDialog().getWindow().getDecorView();
        assertEquals("您当前拥有100颗金豆，不足兑换，¥10讲解优惠券", text(dialog, R.id.message));
        // With 100 beans left the second coupon can't be had. The dialog that says so has no
        // cancel button shown.
        assertFalse(shown(dialog.findViewById(R.id.cancel)));
        click(list(shop).getChildAt(4).findViewById(R.id.exchange));
        settle();
        assertTrue(overlay.isShown());
        // Row 4 reuses the same coupon overlay under its own title.
        assertEquals("限时优惠券", text(overlay, R.id.title));
    }

    @Test
    public void buyingVipMakesAnUnpaidOrderAndOpensTheCashierDesk() {
        login(0);
        GoldenPeaShopActivity shop = shop();
        click(list(shop).getChildAt(0).findViewById(R.id.buy));
        waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
        Intent intent = nextStarted(shop);
        assertEquals(CashierDeskActivity.class.getName(), intent.getComponent().getClassName());
        JSONObject order = server.find("orders", "userId", "1");
        // Buying VIP with money creates an unpaid order (state 1, 98.00) on the server and passes
        // it to the cashier desk inside a VipPayDataWrapper.
        assertEquals("1", order.getString("state"));
        assertEquals("98.00", order.getString("totalPrice"));
        assertEquals(order.getString("id"), ((VipPayDataWrapper) intent.getSerializableExtra("data")).getOrder().getId());
    }
}
