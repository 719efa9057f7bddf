package com.melrilia.cn.mvp.personalcenter.setting;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.login.RegistAndPasswordTest.click;
import static com.melrilia.cn.mvp.login.RegistAndPasswordTest.screen;
import static com.melrilia.cn.mvp.login.RegistAndPasswordTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin.LevelExplainActivity;
import com.melrilia.cn.mvp.personalcenter.setting.versiondesc.VersionDescActivity;
import com.melrilia.cn.update.DownloadManager;
import com.melrilia.cn.util.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;


@RunWith(RobolectricTestRunner.class)
public class UpdateAndLevelTest {

    static void waitForDownload() throws Exception {
        waitUntil(() -> DownloadManager.getInstance().getFilePath() != null
                && new File(DownloadManager.getInstance().getFilePath()).length() > 0
                && Intent.ACTION_VIEW.equals(nextAction()));
    }

    static String nextAction() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return i == null ? null : i.getAction();
    }

    @Test
    public void settingsOfferTheNewVersionAndTheDownloadRuns() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        new File(android.os.Environment.getExternalStorageDirectory(), "Android/data").mkdirs();
        Activity s = Robolectric.buildActivity(screen("com.melrilia.cn.mvp.personalcenter.setting.SettingActivity")).setup().get();
        waitUntil(() -> s.findViewById(R.id.tv_new_version).getVisibility() == View.VISIBLE);
        click(s, R.id.ll_version);
        VersionDescActivity a = Robolectric.buildActivity(VersionDescActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        assertEquals("最新版本：9.9.9", ((TextView) a.findViewById(R.id.tv_new_version)).getText().toString());
        click(a, R.id.tv_update);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("最新版本：V9.9.9", ((TextView) popup.findViewById(R.id.tv_new_version)).getText().toString());
        popup.findViewById(R.id.tv_update).performClick();
        waitForDownload();
        assertTrue(DownloadManager.getInstance().getFilePath().endsWith("app-update.apk"));
    }

    @Test
    public void bindsAnotherPhone() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.KEY_PASSWORD, "123456");
        Activity s = Robolectric.buildActivity(screen("com.melrilia.cn.mvp.personalcenter.setting.SettingActivity")).setup().get();
        click(s, R.id.ll_bind_phone);
        Activity b = Robolectric.buildActivity(screen("com.melrilia.cn.mvp.personalcenter.setting.bindphone.BindPhoneActivity"),
                shadowOf(s).getNextStartedActivity()).setup().get();
        String mobile = AppTestSupport.newMobile();
        type(b, R.id.et_phone_num, mobile);
        click(b, R.id.tv_get_verify_code);
        waitUntil(() -> AppTestSupport.backend().smsCode(mobile) != null);
        type(b, R.id.et_verify_code, AppTestSupport.backend().smsCode(mobile));
        click(b, R.id.tv_bind);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure) != null);
        assertEquals(mobile, com.melrilia.cn.ContextApplication.userInfo.mobile);
        String answer = AppTestSupport.post("/api/customer/member/loginByMobile", "{\"mobile\":\"" + mobile + "\",\"password\":\"123456\"}");
        assertTrue(answer, answer.contains("\"code\":\"0\""));
    }

    @Test
    public void levelExplanationShowsTheLevels() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        LevelExplainActivity a = Robolectric.buildActivity(LevelExplainActivity.class,
                new Intent().putExtra("model", com.melrilia.cn.ContextApplication.userInfo)).setup().get();
        waitUntil(() -> ((LinearLayout) a.findViewById(R.id.ll_chart)).getChildCount() > 0);
        String[] names = {"爱心新人", "爱心使者", "爱心天使"};
        int level = com.melrilia.cn.ContextApplication.userInfo.level;
        assertEquals(names[level], ((TextView) a.findViewById(R.id.tv_current_level_title)).getText().toString());
    }
}
