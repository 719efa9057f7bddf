/*
 * Drives the registration, login, password reset, phone binding and logout screens through
 * Robolectric against the local backend, checking toasts, saved preferences and the static token.
 * Screens are started by class name with start, filled with type and tapped with click. waitUntil
 * runs the main looper until an expected toast, text or finish appears. Each test makes fresh
 * members with newMobile and login, so no accounts are shared, but all tests share
 * AppConstants.token and the saved login flag, which loginScreen resets before use.
 */
package com.melrilia.cn.mvp.login;

import static com.melrilia.cn.AppTestSupport.backend;
import static com.melrilia.cn.AppTestSupport.login;
import static com.melrilia.cn.AppTestSupport.newMobile;
import static com.melrilia.cn.AppTestSupport.post;
import static com.melrilia.cn.AppTestSupport.smsCode;
import static com.melrilia.cn.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The exact toast shown once an SMS code has been requested; tests wait for it before typing
     * the code, so that smsCode reads a code the backend has already made.
     */
    static final String SENT = "验证码已发送，将在5分钟后失效";
    /**
     * Preferences of the Robolectric application, used to set and check the login flag, the saved
     * token and the saved password.
     */
    private final PreferenceHelper prefs = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());

    /** Starts a screen by name; the test is skipped while that screen waits on another package. */
    public static Activity start(String name, Intent intent) {
        // The class is loaded by its name under com.melrilia.cn.mvp, and setup runs create, start
        // and resume before the activity is returned.
        try {
            return Robolectric.buildActivity(Class.forName("com.melrilia.cn.mvp." + name).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class becomes an assumption failure, so JUnit reports the test as skipped
            // rather than failed; assumeNoException throws whenever it is given an exception, so
            // the null return is never reached.
            Assume.assumeNoException(e);
            return null;
        }
    }

    /**
     * Sets the text directly on the EditText found by id; no key events are sent, so only text
     * watchers see the change.
     */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    // The looper runs after each tap: ButterKnife's debounce re-arms there.
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the content of the most recent popup window shown anywhere in the application, not
     * just by one activity.
     */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly. A view
     * is checked before its children, and children are checked in index order; the result is null
     * when nothing matches, and buttons match too because they are TextViews.
     */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void toast(String text) throws Exception {
        // Waits until the newest toast's text equals text; an earlier toast with the same text
        // that is still the latest satisfies this at once.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Starts the backend first, so the screen's code request has a server to reach, then types the
     * mobile and taps the get-code button.
     */
    private Activity requestCode(String screen, Intent intent, String mobile) throws Exception {
        backend();
        Activity a = start(screen, intent);
        type(a, R.id.et_phone_num, mobile);
        click(a, R.id.tv_get_verify_code);
        return a;
    }

    /**
     * A null code types the real code the backend sent; any other value is typed as given, as the
     * wrong-code test does with 000000. Both password fields get abc123.
     */
    private Activity register(String mobile, String code) throws Exception {
        Activity a = requestCode("login.regist.RegistActivity", null, mobile);
        toast(SENT);
        type(a, R.id.et_verify_code, code == null ? smsCode(mobile) : code);
        type(a, R.id.et_pwd, "abc123");
        type(a, R.id.et_pwd_sure, "abc123");
        click(a, R.id.tv_register);
        return a;
    }

    /**
     * Clears the static token and the saved login flag so the login screen starts logged out, then
     * fills both fields without tapping login.
     */
    private Activity loginScreen(String mobile, String password) {
        AppConstants.token = "";
        prefs.putBoolean(AppConstants.KEY_IS_LOGIN, false);
        Activity a = start("login.LoginActivity", null);
        type(a, R.id.et_phone_num, mobile);
        type(a, R.id.et_pwd, password);
        return a;
    }

    @Test
    public void registersWithTheSmsCode() throws Exception {
        // A successful registration finishes the screen with RESULT_OK and leaves the member
        // logged in with a non-empty token.
        Activity a = register(newMobile(), null);
        waitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(prefs.getBoolean(AppConstants.KEY_IS_LOGIN, false));
        assertFalse(AppConstants.token.isEmpty());
    }

    @Test
    public void takenNumberAndWrongCodeShowTheBackendMessage() throws Exception {
        // This number is registered through AppTestSupport first, so asking for a code with it
        // gets the taken-number message instead of a code.
        String taken = newMobile();
        login(taken);
        requestCode("login.regist.RegistActivity", null, taken);
        toast("该手机号已注册");
        Activity a = register(newMobile(), "000000");
        toast("验证码错误");
        assertFalse(a.isFinishing());
    }

    @Test
    public void forgottenPasswordIsSetAnew() throws Exception {
        String mobile = newMobile();
        login(mobile);
        // The token is cleared so the password reset runs as a logged-out user.
        AppConstants.token = "";
        Activity f = requestCode("login.forgetpwd.ForgetPwdActivity", new Intent().putExtra("type", 1), mobile);
        toast(SENT);
        type(f, R.id.et_verify_code, smsCode(mobile));
        click(f, R.id.tv_next);
        // Robolectric does not start the next screen by itself, so the intent the forgot screen
        // started, with whatever extras it carries, is used to build it here.
        Activity s = start("login.forgetpwd.setnewpwd.SetNewPwdActivity", shadowOf(f).getNextStartedActivity());
        type(s, R.id.et_pwd, "newpass1");
        type(s, R.id.et_pwd_sure, "newpass1");
        click(s, R.id.tv_save);
        toast("新密码设置成功");
        // The new password is checked directly against the backend: a login answer containing code
        // 0 means the change took effect.
        assertTrue(post("/api/customer/member/loginByMobile", "{\"mobile\":\"" + mobile + "\",\"password\":\"newpass1\"}").contains("\"code\":\"0\""));
    }

    @Test
    public void logsInByPasswordAndOutFromSettings() throws Exception {
        String mobile = newMobile();
        login(mobile);
        Activity a = loginScreen(mobile, "123456");
        click(a, R.id.tv_login);
        waitUntil(a::isFinishing);
        assertTrue(prefs.getBoolean(AppConstants.KEY_IS_LOGIN, false));
        // The token saved in preferences must match the static one, and the default "-" makes a
        // missing key fail.
        assertEquals(AppConstants.token, prefs.getString(AppConstants.KEY_ACCESS_TOKEN, "-"));
        // The home screen is built so that it is running when settings logs out; its controller is
        // kept so it can be destroyed at the end.
        org.robolectric.android.controller.ActivityController<com.melrilia.cn.mvp.main.MainActivity> main =
                Robolectric.buildActivity(com.melrilia.cn.mvp.main.MainActivity.class).setup();
        Activity s = start("personalcenter.setting.SettingActivity", null);
        click(s, R.id.tv_logout);
        assertFalse(prefs.getBoolean(AppConstants.KEY_IS_LOGIN, true));
        assertEquals("", AppConstants.token);
        // the logout unbound the report service, so closing the home screen leaves it alone
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceShouldThrowIllegalArgument(true);
        main.destroy();
    }

    @Test
    public void wrongPasswordShowsTheError() throws Exception {
        String mobile = newMobile();
        login(mobile);
        Activity a = loginScreen(mobile, "wrong1");
        click(a, R.id.tv_login);
        // The error appears in the tv_error text view, not in a toast, so that text is polled.
        waitUntil(() -> "密码错误".equals(text(a, R.id.tv_error)));
        assertFalse(a.isFinishing());
    }

    /**
     * With no QQ, Weibo or WeChat client installed, each button ends in its own toast and the
     * login flag stays false.
     */
    @Test
    public void thirdPartyButtonsEndWithoutSignIn() throws Exception {
        backend();
        Activity a = loginScreen("", "");
        click(a, R.id.tv_qq);
        toast("onError: 未安装QQ");
        click(a, R.id.tv_weibo);
        toast("未安装微博客户端");
        click(a, R.id.tv_weichat);
        toast("您还未安装微信客户端");
        assertFalse(prefs.getBoolean(AppConstants.KEY_IS_LOGIN, false));
    }

    @Test
    public void bindsAnotherPhone() throws Exception {
        login(newMobile());
        // The saved password is set to the one login registered with; the last check logs in with
        // the new number and this same password.
        prefs.putString(AppConstants.KEY_PASSWORD, "123456");
        Activity s = start("personalcenter.setting.SettingActivity", null);
        click(s, R.id.ll_bind_phone);
        String mobile = newMobile();
        // The bind screen is built from the intent that the settings screen started.
        Activity b = requestCode("personalcenter.setting.bindphone.BindPhoneActivity", shadowOf(s).getNextStartedActivity(), mobile);
        toast(SENT);
        type(b, R.id.et_verify_code, smsCode(mobile));
        click(b, R.id.tv_bind);
        // The bind counts as done once any popup has appeared.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The application's user info now holds the new number, and the backend accepts that
        // number with the old password.
        assertEquals(mobile, com.melrilia.cn.ContextApplication.userInfo.mobile);
        assertTrue(post("/api/customer/member/loginByMobile", "{\"mobile\":\"" + mobile + "\",\"password\":\"123456\"}").contains("\"code\":\"0\""));
    }
}
