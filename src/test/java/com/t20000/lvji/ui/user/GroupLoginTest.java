/*
 * Tests the login screen's two modes, password and SMS code, against the stub server's users. A
 * successful login stores the user in AuthHelper and in the app's User properties, then finishes
 * the screen. Failed attempts leave the screen open with a toast. The first test starts
 * MainActivity before logging in, to check that its Me tab picks up the new user afterwards.
 */
package com.t20000.lvji.ui.user;

import android.widget.EditText;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.ui.MainActivity;
import com.t20000.lvji.util.AuthHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GroupLoginTest extends AppTest {

    /**
     * Both modes have fields with the same ids, so the lookup starts from the given mode's layout
     * to reach the right field.
     */
    private static void type(GroupLoginActivity login, int layout, int field, String text) {
        ((EditText) login.findViewById(layout).findViewById(field)).setText(text);
    }

    @Test
    public void passwordLoginStoresUserAndTheMeTabShowsIt() {
        MainActivity main = start(MainActivity.class);
        GroupLoginActivity login = start(GroupLoginActivity.class);
        // The password tab shows its own layout and hides the code layout.
        click(login, R.id.pwdLogin);
        assertTrue(shown(login.findViewById(R.id.pwd_layout)));
        assertFalse(shown(login.findViewById(R.id.auth_layout)));

        type(login, R.id.pwd_layout, R.id.phone, "13800000001");
        // A wrong password gets a toast, and the screen stays open.
        type(login, R.id.pwd_layout, R.id.pwd, "wrong");
        click(login.findViewById(R.id.pwd_layout).findViewById(R.id.login));
        waitFor(() -> "手机号或密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());

        type(login, R.id.pwd_layout, R.id.pwd, "123456");
        click(login.findViewById(R.id.pwd_layout).findViewById(R.id.login));
        waitFor(login::isFinishing);
        assertEquals("1", AuthHelper.getInstance().getUserId());
        assertEquals("小旅", AppContext.getProperty("User.nickname", ""));
        // MainActivity, started before the login, updates the name it shows once the login is
        // stored.
        waitFor(() -> "小旅".equals(text(main, R.id.userName)));
    }

    @Test
    public void codeLoginNeedsTheCodeSentToThePhone() {
        GroupLoginActivity login = start(GroupLoginActivity.class);
        // Phone checks run before any code is sent. An empty number is refused at once and a short
        // one after a wait, and in both cases the send button stays enabled.
        click(login.findViewById(R.id.auth_layout).findViewById(R.id.getAuthCode));
        assertEquals("请输入手机号", lastToast());
        type(login, R.id.auth_layout, R.id.phone, "1391234");
        click(login.findViewById(R.id.auth_layout).findViewById(R.id.getAuthCode));
        waitFor(() -> "请输入正确的手机号".equals(lastToast()));
        assertTrue(login.findViewById(R.id.getAuthCode).isEnabled());

        type(login, R.id.auth_layout, R.id.phone, "13900000009");
        click(login.findViewById(R.id.auth_layout).findViewById(R.id.getAuthCode));
        waitFor(() -> "验证码已发送".equals(lastToast()));
        // Once a code is sent, the button is disabled.
        assertFalse(login.findViewById(R.id.getAuthCode).isEnabled());

        // This is the code the server issued. The wrong value only has to differ from it: 111111
        // if the code happens to be 000000, otherwise 000000.
        String code = server.users.authCodes.get("13900000009");
        type(login, R.id.auth_layout, R.id.authCode, code.equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.auth_layout).findViewById(R.id.login));
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertFalse(AuthHelper.getInstance().isLogin());

        type(login, R.id.auth_layout, R.id.authCode, code);
        click(login.findViewById(R.id.auth_layout).findViewById(R.id.login));
        waitFor(login::isFinishing);
        // The right code logs the user in and stores the phone locally. The server's record for
        // the logged-in user id carries the same phone.
        assertEquals("13900000009", AppContext.getProperty("User.phone", ""));
        assertEquals("13900000009", server.find("users", "id", AuthHelper.getInstance().getUserId()).getString("phone"));
    }
}
