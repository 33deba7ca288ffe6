/*
 * Follows the login screen from consent to the main screen. A registered user logs in with phone
 * and password once the consent box is ticked. A stored login skips the form, while a token the
 * server has signed out sends the user back with a toast. UserManage.GetToken shows the outcome,
 * and an empty string means logged out.
 */
package com.calbevo.khgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.calbevo.khgg.activity.LoginActivity;
import com.calbevo.khgg.others.UserManage;

import org.junit.Test;

import unnamed.PrefsUtil;

/** The start: consent, login, the main screen; login refusals. */
public class StartTest extends AppTest {

    @Test
    public void agreeLogInAndReachTheMainScreen() {
        registerUser("13800000001", "secret1");
        LoginActivity login = start(LoginActivity.class);
        // Clicking agree ticks cb_agree, which login requires.
        click(login.getWindow().getDecorView().findViewById(R.id.agree));
        assertTrue(((CheckBox) login.findViewById(R.id.cb_agree)).isChecked());
        type(login, R.id.account, "13800000001");
        type(login, R.id.pass, "secret1");
        click(login, R.id.login);
        MainActivity main = next(login, MainActivity.class);
        assertTrue(login.isFinishing());
        assertFalse(UserManage.GetToken(main).isEmpty());
        // The account is also remembered under login_account.
        assertEquals("13800000001", PrefsUtil.getString("login_account"));
    }

    /**
     * Empty fields are refused first. With both fields filled but consent unticked, the consent
     * toast comes before any password check. With consent, the wrong password gets the error
     * toast, the screen stays and no token is stored.
     */
    @Test
    public void wrongPasswordAndMissingConsentAreRefused() {
        registerUser("13800000002", "secret1");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login);
        assertEquals("请输入账号和密码", lastToast());
        type(login, R.id.account, "13800000002");
        type(login, R.id.pass, "wrong-one");
        click(login, R.id.login);
        assertEquals("请先阅读并同意用户协议和隐私政策", lastToast());
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, R.id.login);
        assertEquals("账号或密码错误", lastToast());
        assertFalse(login.isFinishing());
        assertEquals("", UserManage.GetToken(login));
    }

    @Test
    public void aStoredLoginOpensTheMainScreenWhoseTabsSwitch() {
        loggedIn("13800000003");
        LoginActivity login = start(LoginActivity.class);
        MainActivity main = next(login, MainActivity.class);
        assertTrue(login.isFinishing());
        // For this user the home tab's list holds one item. The guest tab sets
        // GuestFragment.isStart and leaving it for the me tab clears it; the me tab shows the
        // logged-in phone.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) tab(main, 0).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(main, R.id.tab_guest);
        assertTrue(com.calbevo.khgg.fragment.GuestFragment.isStart);
        assertEquals("请点击右上角新建客户分类", ((android.widget.TextView) tab(main, 1).findViewById(R.id.emptyText)).getText().toString());
        click(main, R.id.tab_my);
        assertFalse(com.calbevo.khgg.fragment.GuestFragment.isStart);
        assertEquals("13800000003", ((android.widget.TextView) tab(main, 2).findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void anExpiredLoginReturnsToTheLoginScreen() {
        loggedIn("13800000004");
        // Signing out through the API before the app starts makes the stored token stale. The main
        // screen then returns to login, clears the token and shows the expired toast.
        post("user", "token", token(), "action", "signout");
        MainActivity main = start(MainActivity.class);
        next(main, LoginActivity.class);
        assertEquals("", UserManage.GetToken(main));
        assertEquals("登录已失效,请重新登录", lastToast());
    }
}
