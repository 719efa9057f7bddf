package com.melrilia.cn.mvp.login;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.login.RegistAndPasswordTest.click;
import static com.melrilia.cn.mvp.login.RegistAndPasswordTest.screen;
import static com.melrilia.cn.mvp.login.RegistAndPasswordTest.toast;
import static com.melrilia.cn.mvp.login.RegistAndPasswordTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final PreferenceHelper prefs = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());

    private Activity loginAs(String mobile, String password) {
        Activity a = open();
        type(a, R.id.et_phone_num, mobile);
        type(a, R.id.et_pwd, password);
        click(a, R.id.tv_login);
        return a;
    }

    private Activity open() {
        AppConstants.token = "";
        prefs.putBoolean(AppConstants.KEY_IS_LOGIN, false);
        return Robolectric.buildActivity(screen("com.melrilia.cn.mvp.login.LoginActivity")).setup().get();
    }

    @Test
    public void logsInByPasswordAndOutFromSettings() throws Exception {
        String mobile = AppTestSupport.newMobile();
        AppTestSupport.login(mobile);
        Activity a = loginAs(mobile, "123456");
        waitUntil(a::isFinishing);
        assertTrue(prefs.getBoolean(AppConstants.KEY_IS_LOGIN, false));
        assertFalse(AppConstants.token.isEmpty());
        assertEquals(AppConstants.token, prefs.getString(AppConstants.KEY_ACCESS_TOKEN, ""));

        Activity s = Robolectric.buildActivity(screen("com.melrilia.cn.mvp.personalcenter.setting.SettingActivity")).setup().get();
        click(s, R.id.tv_logout);
        assertFalse(prefs.getBoolean(AppConstants.KEY_IS_LOGIN, true));
        assertEquals("", AppConstants.token);
        assertTrue(s.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheError() throws Exception {
        String mobile = AppTestSupport.newMobile();
        AppTestSupport.login(mobile);
        Activity a = loginAs(mobile, "wrong1");
        TextView error = a.findViewById(R.id.tv_error);
        waitUntil(() -> "密码错误".equals(error.getText().toString()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void thirdPartyButtonsEndWithoutSignIn() throws Exception {
        AppTestSupport.backend();
        Activity a = open();
        click(a, R.id.tv_qq);
        toast("onError: 未安装QQ");
        click(a, R.id.tv_weibo);
        toast("未安装微博客户端");
        click(a, R.id.tv_weichat);
        toast("您还未安装微信客户端");
        assertFalse(prefs.getBoolean(AppConstants.KEY_IS_LOGIN, false));
        assertFalse(a.isFinishing());
    }
}
