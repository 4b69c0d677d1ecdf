/*
 * Robolectric test for the pre-pay screen, started from the intent UIHelper.showPrePayInfo issues
 * with an order detail built from the fake server's scenic goods. It covers the activation-code
 * panel. The clear button appears only while the field holds text. Submitting with the keyboard's
 * done action is refused until the server's code table holds the code; then the scenic is granted
 * to the user and the screen finishes.
 */
package com.t20000.lvji.ui.pay;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.bean.PreOrderDetail;
import com.t20000.lvji.util.UIHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PrePayInfoTest extends AppTest {

    @Test
    public void authCodePanelClearsAndActivatesOnlyCodesTheServerHolds() {
        loginAs("1");
        PreOrderDetail detail = new PreOrderDetail();
        detail.setContent(server.find("scenicGoods", "scenicId", "1").toJavaObject(PreOrderDetail.Content.class));
        UIHelper.showPrePayInfo(AppContext.getInstance(), detail, false);
        PrePayInfoActivity act = start(PrePayInfoActivity.class,
                shadowOf(AppContext.getInstance()).getNextStartedActivity());
        assertEquals("西湖", text(act, R.id.scenicName));
        assertEquals("¥30.00", text(act, R.id.price));

        EditText code = act.findViewById(R.id.authCode);
        // The code field stays hidden until the use-code row is tapped.
        assertFalse(code.isShown());
        click(act, R.id.useAuthCode);
        assertTrue(code.isShown());
        // The clear button follows the field's text: hidden while empty, shown once text is
        // entered, hidden again after it clears the field.
        assertFalse(shown(act.findViewById(R.id.clearAuthCode)));
        code.setText("ABC123");
        assertTrue(shown(act.findViewById(R.id.clearAuthCode)));
        click(act, R.id.clearAuthCode);
        assertEquals("", code.getText().toString());
        assertFalse(shown(act.findViewById(R.id.clearAuthCode)));

        code.setText("ABC123");
        // The code is submitted through IME_ACTION_DONE; no button is clicked.
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> "激活码无效".equals(lastToast()));
        // A refused code keeps the screen open so the user can try again.
        assertFalse(act.isFinishing());

        JSONObject held = new JSONObject();
        held.put("code", "ABC123");
        held.put("scenicId", "1");
        // Adding the code for scenic 1 is what makes the same submission succeed the second time.
        server.table("scenicAuthCodes").add(held);
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(act::isFinishing);
        assertEquals("激活成功", lastToast());
        // Success writes an auth row linking user 1 to scenic 1.
        assertEquals("1", server.find("auths", "userId", "1").getString("scenicId"));
    }
}
