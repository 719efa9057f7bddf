package com.melrilia.cn.mvp.login;

import static com.melrilia.cn.AppTestSupport.backend;
import static com.melrilia.cn.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.login.forgetpwd.ForgetPwdActivity;
import com.melrilia.cn.mvp.login.forgetpwd.setnewpwd.SetNewPwdActivity;
import com.melrilia.cn.mvp.login.regist.RegistActivity;
import com.melrilia.cn.util.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistAndPasswordTest {

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a view, then lets the main looper run (ButterKnife's debounce re-arms there). */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A screen that waits on another package's classes: the test is skipped until it is in the build. */
    public static Class<? extends Activity> screen(String name) {
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            org.junit.Assume.assumeNoException(e);
            return null;
        }
    }

    /** The first view under root that shows text (dialog buttons and list rows have no ids). */
    public static android.view.View find(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void toast(String text) throws Exception {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private RegistActivity requestCode(String mobile) throws Exception {
        backend();
        RegistActivity a = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(a, R.id.et_phone_num, mobile);
        click(a, R.id.tv_get_verify_code);
        return a;
    }

    @Test
    public void registersWithTheSmsCode() throws Exception {
        String mobile = AppTestSupport.newMobile();
        RegistActivity a = requestCode(mobile);
        toast("验证码已发送，将在5分钟后失效");
        type(a, R.id.et_verify_code, backend().smsCode(mobile));
        type(a, R.id.et_pwd, "abc123");
        type(a, R.id.et_pwd_sure, "abc123");
        click(a, R.id.tv_register);
        waitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(PreferenceHelper.getInstance(a).getBoolean(AppConstants.KEY_IS_LOGIN, false));
        assertFalse(AppConstants.token.isEmpty());
    }

    @Test
    public void takenNumberAndWrongCodeShowTheBackendMessage() throws Exception {
        String taken = AppTestSupport.newMobile();
        AppTestSupport.login(taken);
        requestCode(taken);
        toast("该手机号已注册");
        RegistActivity a = requestCode(AppTestSupport.newMobile());
        toast("验证码已发送，将在5分钟后失效");
        type(a, R.id.et_verify_code, "000000");
        type(a, R.id.et_pwd, "abc123");
        type(a, R.id.et_pwd_sure, "abc123");
        click(a, R.id.tv_register);
        toast("验证码错误");
        assertFalse(a.isFinishing());
    }

    @Test
    public void forgottenPasswordIsSetAnew() throws Exception {
        String mobile = AppTestSupport.newMobile();
        AppTestSupport.login(mobile);
        AppConstants.token = "";
        ForgetPwdActivity f = Robolectric.buildActivity(ForgetPwdActivity.class, new Intent().putExtra("type", 1)).setup().get();
        type(f, R.id.et_phone_num, mobile);
        click(f, R.id.tv_get_verify_code);
        toast("验证码已发送，将在5分钟后失效");
        type(f, R.id.et_verify_code, backend().smsCode(mobile));
        click(f, R.id.tv_next);
        Intent next = shadowOf(f).getNextStartedActivity();
        assertEquals(SetNewPwdActivity.class.getName(), next.getComponent().getClassName());
        SetNewPwdActivity s = Robolectric.buildActivity(SetNewPwdActivity.class, next).setup().get();
        type(s, R.id.et_pwd, "newpass1");
        type(s, R.id.et_pwd_sure, "newpass1");
        click(s, R.id.tv_save);
        toast("新密码设置成功");
        String answer = AppTestSupport.post("/api/customer/member/loginByMobile", "{\"mobile\":\"" + mobile + "\",\"password\":\"newpass1\"}");
        assertTrue(answer, answer.contains("\"code\":\"0\""));
    }
}
