/*
 * Drives the login, register and password-reset screens against a backend started for each test.
 * Each test checks what the app shows (toasts, the next activity, the stored token) and also what
 * the backend stored. agreedLogin opens the login screen and taps agree, so each flow starts from
 * an accepted agreement. next() follows each flow from one started activity to the next, failing
 * if a different screen was started.
 */
package com.calbevo.khgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.calbevo.khgg.activity.ForgetPassActivity;
import com.calbevo.khgg.activity.LoginActivity;
import com.calbevo.khgg.activity.MyWebViewActivity;
import com.calbevo.khgg.activity.RegisterActivity;
import com.calbevo.khgg.others.UserManage;

import org.junit.Test;
import org.robolectric.Shadows;

import unnamed.PrefsUtil;

/** Signing up with an SMS code, resetting the password, the agreement pages. */
public class AccountTest extends AppTest {

    private LoginActivity agreedLogin() {
        LoginActivity login = start(LoginActivity.class);
        click(login.getWindow().getDecorView().findViewById(R.id.agree));
        return login;
    }

    @Test
    public void signUpWithTheSmsCodeAndLandOnTheMainScreen() {
        LoginActivity login = agreedLogin();
        click(login, R.id.reg);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.name, "13800000041");
        // realCode makes the backend issue a code for the number, and captchaFor reads back the
        // code it issued, so the typed code matches.
        click(register, R.id.realCode);
        type(register, R.id.code, backend.captchaFor("13800000041"));
        type(register, R.id.pass, "secret1");
        ((android.widget.CheckBox) register.findViewById(R.id.cb_agree)).setChecked(true);
        click(register, R.id.login);
        next(register, MainActivity.class);
        assertFalse(UserManage.GetToken(register).isEmpty());
        assertEquals(1, backend.rows("users").size());
    }

    @Test
    public void aWrongCodeSignsNobodyUp() {
        LoginActivity login = agreedLogin();
        click(login, R.id.reg);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.name, "13800000042");
        click(register, R.id.realCode);
        // This picks a code sure to differ from the issued one: "111111" if the backend issued
        // "000000", otherwise "000000".
        type(register, R.id.code, "000000".equals(backend.captchaFor("13800000042")) ? "111111" : "000000");
        type(register, R.id.pass, "secret1");
        ((android.widget.CheckBox) register.findViewById(R.id.cb_agree)).setChecked(true);
        click(register, R.id.login);
        assertEquals("验证码错误", lastToast());
        // An empty users table shows the wrong code stopped the signup, beyond the toast alone.
        assertEquals(0, backend.rows("users").size());
    }

    @Test
    public void resetThePasswordThenLogInWithIt() {
        registerUser("13800000043", "secret1");
        LoginActivity login = agreedLogin();
        // On the login screen, the realCode view leads to ForgetPassActivity, as next() checks.
        click(login, R.id.realCode);
        ForgetPassActivity forget = next(login, ForgetPassActivity.class);
        type(forget, R.id.name, "13800000043");
        click(forget, R.id.realCode);
        type(forget, R.id.code, backend.captchaFor("13800000043"));
        type(forget, R.id.pass, "newpass1");
        click(forget, R.id.login);
        assertEquals("密码已重置", lastToast());
        // The reset screen starts a fresh LoginActivity. Its checkbox is ticked directly, and the
        // login then has to succeed with the new password.
        LoginActivity again = next(forget, LoginActivity.class);
        ((android.widget.CheckBox) again.findViewById(R.id.cb_agree)).setChecked(true);
        type(again, R.id.account, "13800000043");
        type(again, R.id.pass, "newpass1");
        click(again, R.id.login);
        next(again, MainActivity.class);
    }

    @Test
    public void refusingTheAgreementLeavesAndTheLinksOpenThePages() {
        // This test does not agree first, because it ends by refusing.
        LoginActivity login = start(LoginActivity.class);
        click(login.getWindow().getDecorView().findViewById(R.id.privacy));
        MyWebViewActivity page = next(login, MyWebViewActivity.class);
        assertTrue(Shadows.shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl().endsWith("privacy.html"));
        click(login.getWindow().getDecorView().findViewById(R.id.protocol));
        // Each link starts its own MyWebViewActivity, identified by the URL its WebView loaded
        // last.
        assertTrue(Shadows.shadowOf((WebView) next(login, MyWebViewActivity.class).findViewById(R.id.mWebView)).getLastLoadedUrl().endsWith("agreement.html"));
        click(login.getWindow().getDecorView().findViewById(R.id.disagree));
        assertTrue(login.isFinishing());
        // Refusing must leave agree_authorize unset or false.
        assertFalse(PrefsUtil.getBoolean("agree_authorize"));
    }
}
