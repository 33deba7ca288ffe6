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
        click(login.getWindow().getDecorView().findViewById(R.id.agree));
        assertTrue(((CheckBox) login.findViewById(R.id.cb_agree)).isChecked());
        type(login, R.id.account, "13800000001");
        type(login, R.id.pass, "secret1");
        click(login, R.id.login);
        MainActivity main = next(login, MainActivity.class);
        assertTrue(login.isFinishing());
        assertFalse(UserManage.GetToken(main).isEmpty());
        assertEquals("13800000001", PrefsUtil.getString("login_account"));
    }

    @Test
    public void wrongPasswordAndMissingConsentAreRefused() {
        registerUser("13800000002", "secret1");
        LoginActivity login = start(LoginActivity.class);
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
}
