/*
 * Robolectric tests for the two screens shown after a membership is opened or a card is activated.
 * Each test first starts the screens of the flow that led there. It then opens the result screen
 * from an intent carrying the end date and checks the text, the reminder line and that close or
 * back finishes the whole flow. The last test checks the jump to the personal centre: MainActivity
 * restarted with the task cleared and a sticky tab-change event for tab 5.
 */
package com.t20000.lvji.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.bean.ActivateVipCard;
import com.t20000.lvji.bean.PreOrderDetail;
import com.t20000.lvji.event.ChangeMainTabEvent;
import com.t20000.lvji.ui.MainActivity;
import com.t20000.lvji.ui.pay.PrePayInfoActivity;
import com.t20000.lvji.util.EventBusUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VipResultTest extends AppTest {

    /**
     * Reminder line that both result screens show under their main text.
     */
    private static final String REMIND = "如权限未开通，请完全退出APP后再进入或联系客服";

    @Test
    public void vipSuccessShowsEndDayAndCloseFinishesThePayFlow() {
        // The confirm and pre-pay screens are started first only so the test can check that the
        // close button finishes them too.
        Activity confirm = start(VipConfirmActivity.class);
        PreOrderDetail detail = new PreOrderDetail();
        // The pre-pay screen needs an order detail extra, whose content is taken from the fake
        // server's scenic goods row for scenic 1.
        detail.setContent(server.find("scenicGoods", "scenicId", "1").toJavaObject(PreOrderDetail.Content.class));
        Activity prePay = start(PrePayInfoActivity.class, new Intent(AppContext.getInstance(), PrePayInfoActivity.class)
                .putExtra("preOrderDetail", detail));
        ActivateVipCard card = new ActivateVipCard();
        card.setContent(new ActivateVipCard.Content());
        card.getContent().setTotalVipEndDay("2026-01-01");
        // The end date travels inside the ActivateVipCard passed under BUNDLE_KEY_AUTH_INFO, and
        // the screen appends it to the success text.
        Intent intent = new Intent(AppContext.getInstance(), VipSuccessActivity.class)
                .putExtra(VipSuccessActivity.BUNDLE_KEY_AUTH_INFO, card);
        VipSuccessActivity act = start(VipSuccessActivity.class, intent);
        assertEquals("会员开通成功，有效期至2026-01-01", text(act, R.id.timeTip));
        assertEquals(REMIND, text(act, R.id.remind));

        click(act, R.id.close);
        assertTrue(confirm.isFinishing() && prePay.isFinishing() && act.isFinishing());
        // A second screen is opened from the same intent to check that back finishes it.
        VipSuccessActivity again = start(VipSuccessActivity.class, intent);
        click(again, R.id.back);
        assertTrue(again.isFinishing());
    }

    @Test
    public void vipActivateSuccessColoursValidityAndBackFinishesTheFlow() {
        // The activation and cashier screens are started first so that the back button can be seen
        // finishing them along with the result screen.
        Activity card = start(ActivateVipCardActivity.class);
        Activity desk = start(CashierDeskActivity.class);
        VipActivateSuccessActivity act = startActivated();
        TextView tip = act.findViewById(R.id.tip);
        Spanned text = (Spanned) tip.getText();
        // Only the validity phrase is coloured: the first foreground span must cover exactly the
        // text with the date, in 0xFFE7693D.
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals("有效期至2026-05-01", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        assertEquals(0xFFE7693D, span.getForegroundColor());
        assertEquals(REMIND, text(act, R.id.remind));

        click(act, R.id.back);
        assertTrue(card.isFinishing() && desk.isFinishing() && act.isFinishing());
    }

    @Test
    public void goToMeCenterReopensMainOnTheMeTab() {
        VipActivateSuccessActivity act = startActivated();
        click(act, R.id.goToMeCenter);
        assertTrue(act.isFinishing());
        Intent main = nextStarted(act);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flag is masked out so any other flags on the intent don't affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The tab index is read from the sticky event, which stays on the bus after the result
        // screen finishes.
        assertEquals(5, EventBusUtil.getStickyEvent(ChangeMainTabEvent.class).getTabIndex());
    }

    /**
     * Starts the activation result screen with the end date passed as the plain totalVipEndDay
     * string extra, unlike the card bean used above.
     */
    private VipActivateSuccessActivity startActivated() {
        return start(VipActivateSuccessActivity.class, new Intent(AppContext.getInstance(),
                VipActivateSuccessActivity.class).putExtra("totalVipEndDay", "2026-05-01"));
    }
}
