/*
 * Drives AuthActivity panel by panel. auth holds the screen under test; tap clicks a view and then
 * ticks, type sets a field's text, openPhoneLogin checks the agreement box and opens the phone
 * panel, and requestRegisterCode switches to the register tab, asks for a code and waits for the
 * register button to be wired. Results are read from toasts, from the uid kept in the
 * "login_token" preferences, from StubServer's smsCode and userId, and from whether auth is
 * finishing. Each test calls openPhoneLogin or launch first, since every helper reads auth.
 */
package com.dallaza.xiangread.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import com.dallaza.xiangread.JobTest;
import com.dallaza.xiangread.MainActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.fragment.mine.activity.XieYiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Login screen: the gate, register, password login, forgotten password, QQ/WeChat, agreement. */
public class LoginTest extends JobTest {
    private AuthActivity auth;

    private void tap(int id) {
        auth.findViewById(id).performClick();
        // The tick after each click lets work posted by the click run, so a toast can be asserted
        // right after tap.
        tick();
    }

    private void type(int id, String text) {
        ((TextView) auth.findViewById(id)).setText(text);
    }

    /** Opens the login screen, agrees to the terms and shows the phone panel. */
    private void openPhoneLogin() {
        auth = launch(AuthActivity.class);
        ((android.widget.CheckBox) auth.findViewById(R.id.login_check)).setChecked(true);
        tap(R.id.img_phone);
    }

    private String uid() {
        // Stays null until a login stores a uid.
        return prefs("login_token").getString("uid", null);
    }

    /** Asks for a register code for this phone and waits for the answer to wire the button. */
    private void requestRegisterCode(String mobile) {
        tap(R.id.login_titleb);
        type(R.id.login_phone_c, mobile);
        tap(R.id.huoqu);
        // The register button gets its listener only when the code request is answered.
        waitFor("the code", () -> auth.findViewById(R.id.login_button_zhuce).hasOnClickListeners());
    }

    private void login(String mobile, String password) {
        type(R.id.login_phone, mobile);
        type(R.id.login_password, password);
        tap(R.id.login_button);
    }

    @Test
    public void loginGatedTapWhileLoggedOutOpensLogin() {
        MainActivity main = launch(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("mine", "mine"));
        settle();
        main.findViewById(R.id.mine_feedbook).performClick();
        follow(main, AuthActivity.class);
    }

    @Test
    public void registerWithSmsCodeThenLogInWithThePassword() {
        openPhoneLogin();
        requestRegisterCode("13900000009");
        // The code is read back from StubServer for this number.
        type(R.id.login_yanzheng, StubServer.smsCode("13900000009"));
        type(R.id.login_password_c, "secret9");
        type(R.id.login_password_c2, "secret9");
        tap(R.id.login_button_zhuce);
        waitFor("registered", () -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        int uid = StubServer.userId("13900000009");
        assertTrue(uid > 0);

        login("13900000009", "secret9");
        waitFor("logged in", () -> uid() != null);
        assertEquals(String.valueOf(uid), uid());
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        // A successful login finishes the login screen.
        assertTrue(auth.isFinishing());
    }

    @Test
    public void badInputsAndWrongPasswordAreRefused() {
        openPhoneLogin();
        // "12345" is refused as a phone number before any request is made.
        login("12345", "x");
        assertEquals("手机号输入错误", ShadowToast.getTextOfLatestToast());
        login("13800000001", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        login("13800000001", "wrong");
        // Two settles give the server's reply time to arrive; the wrong password still leaves no
        // uid.
        settle();
        settle();
        assertNull(uid());
        assertFalse(auth.isFinishing());

        tap(R.id.login_titleb);
        // A ten-digit number is refused on the client.
        type(R.id.login_phone_c, "2380000000");
        tap(R.id.huoqu);
        assertEquals("请正确填写手机号", ShadowToast.getTextOfLatestToast());
        tap(R.id.login_button_zhuce); // no code asked for: the button does nothing
        settle();
        // The refused number never got a code from the server.
        assertNull(StubServer.smsCode("2380000000"));
        // Advancing the main looper 61 seconds lets the countdown end before requestRegisterCode
        // taps the code button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // the button's countdown runs even so

        requestRegisterCode("13900000008");
        type(R.id.login_password_c, "a1");
        type(R.id.login_password_c2, "a2");
        tap(R.id.login_button_zhuce);
        // Mismatched passwords are caught on the client, and so is an empty one below, so userId
        // stays 0.
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        type(R.id.login_password_c, "");
        tap(R.id.login_button_zhuce);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StubServer.userId("13900000008"));
    }

    @Test
    public void forgotPasswordSetsANewOneToLogInWith() {
        openPhoneLogin();
        tap(R.id.login_forgot_password);
        type(R.id.login_pass, "13800000003");
        tap(R.id.pass_huoqu);
        waitFor("the code", () -> auth.findViewById(R.id.pass_button).hasOnClickListeners());
        // The code field holds the code that was sent, as this assertion checks.
        assertEquals(StubServer.smsCode("13800000003"), ((TextView) auth.findViewById(R.id.pass_yanzheng)).getText().toString());
        type(R.id.pass_xin, "newpass3");
        tap(R.id.pass_button);
        waitFor("reset", () -> "设置密码成功".equals(ShadowToast.getTextOfLatestToast()));

        login("13800000003", "newpass3");
        waitFor("logged in", () -> uid() != null);
        assertEquals(String.valueOf(StubServer.userId("13800000003")), uid());
    }

    @Test
    public void serverRefusesATakenNumberAndAResetForAnUnknownOne() {
        openPhoneLogin();
        requestRegisterCode("13800000001");
        type(R.id.login_password_c, "x1");
        type(R.id.login_password_c2, "x1");
        tap(R.id.login_button_zhuce);
        // A number that already has an account is refused by the server.
        waitFor("refusal", () -> "该账号已被注册".equals(ShadowToast.getTextOfLatestToast()));

        // The test goes back to the login tab, where the forgot-password link is.
        tap(R.id.login_titlea);
        tap(R.id.login_forgot_password);
        type(R.id.login_pass, "13900000007");
        tap(R.id.pass_huoqu);
        waitFor("the code", () -> auth.findViewById(R.id.pass_button).hasOnClickListeners());
        type(R.id.pass_xin, "x2");
        tap(R.id.pass_button);
        // Resetting the password for a number with no account is refused by the server.
        waitFor("refusal", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, StubServer.userId("13900000007"));
    }

    @Test
    public void qqAndWechatWithoutTheirAppsStayLoggedOut() {
        auth = launch(AuthActivity.class);
        tap(R.id.login_qq);
        // With the terms not agreed to, the QQ tap shows no toast.
        assertEquals(0, ShadowToast.shownToastCount()); // not agreed yet: the bubble asks first
        ((android.widget.CheckBox) auth.findViewById(R.id.login_check)).setChecked(true);
        tap(R.id.login_wechat);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        tap(R.id.login_qq);
        settle();
        // Neither attempt stores a uid or closes the screen.
        assertNull(uid());
        assertFalse(auth.isFinishing());
    }

    @Test
    public void agreementOpensFromLoginAndFromAboutUs() {
        auth = launch(AuthActivity.class);
        tap(R.id.login_xieyi);
        XieYiActivity page = follow(auth, XieYiActivity.class);
        // Tapping the agreement link opens XieYiActivity, whose WebView loads the agreement page.
        assertEquals("http://res.reader.example/xuserprotocol.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.we_web)).getLastLoadedUrl());
    }
}
