package com.melrilia.cn.mvp.personalcenter.setting;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin.LevelExplainActivity;
import com.melrilia.cn.mvp.personalcenter.setting.versiondesc.VersionDescActivity;
import com.melrilia.cn.update.DownloadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class UpdateAndLevelTest {

    static VersionModel seedVersion() throws Exception {
        AppTestSupport.backend();
        String json = new OkHttpClient().newCall(new Request.Builder()
                .url(AppConstants.host + "/api/base/appUpdate/getAppUpdateInfo?productType=1").build()).execute().body().string();
        return new Gson().fromJson(json, VersionDataModel.class).data;
    }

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
    public void versionDescriptionOffersTheNewVersionAndDownloadsIt() throws Exception {
        VersionModel seed = seedVersion();
        new File(android.os.Environment.getExternalStorageDirectory(), "Android/data").mkdirs();
        VersionDescActivity a = Robolectric.buildActivity(VersionDescActivity.class, new Intent().putExtra("model", seed)).setup().get();
        assertEquals("最新版本：9.9.9", ((TextView) a.findViewById(R.id.tv_new_version)).getText().toString());
        a.findViewById(R.id.tv_update).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("最新版本：V9.9.9", ((TextView) popup.findViewById(R.id.tv_new_version)).getText().toString());
        popup.findViewById(R.id.tv_update).performClick();
        waitForDownload();
        assertTrue(DownloadManager.getInstance().getFilePath().endsWith("app-update.apk"));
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
