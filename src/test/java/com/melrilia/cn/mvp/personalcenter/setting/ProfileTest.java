/*
 * Drives the profile and settings flows with Robolectric: editing the name and head picture
 * through pick and crop intents, perfecting the profile and reading it back, downloading a new
 * version from settings, and the level explanation. Screens are started by name through the
 * AccountTest helpers. Each activity the app starts is caught on its shadow and answered with a
 * result, so the app's onActivityResult code runs without real pickers. Results are checked on
 * screen, on the backend, or in ContextApplication.userInfo.
 */
package com.melrilia.cn.mvp.personalcenter.setting;

import static com.melrilia.cn.AppTestSupport.login;
import static com.melrilia.cn.AppTestSupport.newMobile;
import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.login.AccountTest.click;
import static com.melrilia.cn.mvp.login.AccountTest.find;
import static com.melrilia.cn.mvp.login.AccountTest.popup;
import static com.melrilia.cn.mvp.login.AccountTest.start;
import static com.melrilia.cn.mvp.login.AccountTest.text;
import static com.melrilia.cn.mvp.login.AccountTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.photopicker.TestMediaStore;
import com.melrilia.cn.update.DownloadManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Pickers show as dialogs. Clicking 确定 on the latest one accepts what it shows, and idling the
     * main looper lets the click's listener run.
     */
    static void confirmPicker() {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the crop's output is decoded for the head view, as on the host
    public void editsNameAndHeadPictureThroughPickAndCrop() throws Exception {
        login(newMobile());
        // Read permission is granted up front, so the gallery path is taken without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The controller is kept so that the screen can be paused and resumed at the end.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                com.melrilia.cn.mvp.personalcenter.setting.information.EditInformationActivity.class).setup();
        Activity info = screen.get();
        click(info, R.id.ll_edit_name);
        Activity name = start("personalcenter.setting.information.name.EditNameActivity", shadowOf(info).getNextStartedActivity());
        type(name, R.id.et_name, "小明同学");
        click(name, R.id.bt_submit);
        waitUntil(name::isFinishing);
        click(info, R.id.ll_edit_head);
        // The popup's local-image choice must start an ACTION_PICK intent, which the next lines
        // answer.
        popup().findViewById(R.id.pop_local_img).performClick();
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The Uri of a picture added under the app's files dir is returned as the picked image.
        Uri picture = TestMediaStore.addPicture(new File(info.getExternalFilesDir(null), "DCIM"), "head.jpg");
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop intent carries the output file Uri in EXTRA_OUTPUT. The test writes a 20x20
        // JPEG there itself before answering, as the cropper would.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        // Polls until headerPic holds a "/files/" path, meaning the upload answered and the user
        // info was updated.
        waitUntil(() -> ContextApplication.userInfo.headerPic != null && ContextApplication.userInfo.headerPic.contains("/files/"));
        String pic = ContextApplication.userInfo.headerPic;
        // headerPic may be absolute or relative. A relative path is prefixed with the host before
        // downloading.
        byte[] uploaded = new OkHttpClient().newCall(new Request.Builder().url(pic.startsWith("http") ? pic : AppConstants.host + pic).build()).execute().body().bytes();
        // Byte equality with the crop file shows the upload sent that file unchanged.
        assertArrayEquals(Files.readAllBytes(new File(output.getPath()).toPath()), uploaded);
        // Pausing and resuming makes the info screen refresh, so tv_name shows the name saved
        // earlier.
        screen.pause().resume();
        assertEquals("小明同学", text(info, R.id.tv_name));
    }

    @Test
    public void perfectsTheProfileAndPersonalInfoShowsIt() throws Exception {
        String memberId = login(newMobile()).data.memberId;
        // personal=true plus the member's own id opens the member's own profile, which offers
        // tv_update.
        Activity info = start("personalcenter.personalinfo.PersonalInfoActivity", new Intent().putExtra("personal", true).putExtra("memberId", memberId));
        click(info, R.id.tv_update);
        Intent edit = shadowOf(info).getNextStartedActivity();
        Activity p = start("login.perfectinfo.PerfectInfoActivity", edit);
        File head = new File(p.getExternalFilesDir(null), "me.jpg");
        TestMediaStore.addPicture(head.getParentFile(), head.getName());
        GridView grid = p.findViewById(R.id.grid_view);
        // Clicking grid item 0 opens the picture popup; its local-image choice starts the selector
        // answered below.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        popup().findViewById(R.id.pop_local_img).performClick();
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("image_paths", new ArrayList<>(Collections.singletonList(head.getPath()))));
        type(p, R.id.et_name, "阿花");
        type(p, R.id.et_signature, "你好");
        click(p, R.id.tv_birthday);
        confirmPicker();
        click(p, R.id.ll_job);
        confirmPicker();
        click(p, R.id.ll_address);
        // The first click on ll_address is made before the areas are known. The test waits for
        // ContextApplication.areas to fill, then clicks again to get the picker.
        waitUntil(() -> ContextApplication.areas.size() > 0);
        click(p, R.id.ll_address);
        confirmPicker();
        click(p, R.id.tv_save);
        popup().findViewById(R.id.tv_sure).performClick();
        waitUntil(p::isFinishing);
        // Answering the edit intent with RESULT_OK makes the info screen reload. The job is polled
        // because it appears only after that reload.
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, null);
        waitUntil(() -> "影视/娱乐".equals(text(info, R.id.tv_job)));
        assertEquals("阿花", text(info, R.id.tv_name));
        assertEquals("你好", text(info, R.id.tv_slogan));
        // saving again sends the stored birthday's date with one midnight time
        click(info, R.id.tv_update);
        Activity again = start("login.perfectinfo.PerfectInfoActivity", shadowOf(info).getNextStartedActivity());
        click(again, R.id.tv_save);
        popup().findViewById(R.id.tv_sure).performClick();
        waitUntil(again::isFinishing);
        // The birthday must be a date followed by exactly one " 00:00:00". A second appended time,
        // or a missing one, fails the regex.
        assertTrue(ContextApplication.userInfo.birthday.matches("\\d{4}-\\d{2}-\\d{2} 00:00:00"));
    }

    @Test
    public void settingsOfferTheNewVersionAndTheDownloadRuns() throws Exception {
        login(newMobile());
        // The app's download target lives under Android/data on external storage, so that folder
        // is created first.
        new File(Environment.getExternalStorageDirectory(), "Android/data").mkdirs();
        Activity s = start("personalcenter.setting.SettingActivity", null);
        // tv_new_version becomes visible once the backend reports a newer version.
        waitUntil(() -> s.findViewById(R.id.tv_new_version).getVisibility() == View.VISIBLE);
        click(s, R.id.ll_version);
        Activity a = start("personalcenter.setting.versiondesc.VersionDescActivity", shadowOf(s).getNextStartedActivity());
        assertEquals("最新版本：9.9.9", text(a, R.id.tv_new_version));
        click(a, R.id.tv_update);
        popup().findViewById(R.id.tv_update).performClick();
        // The finished download starts an ACTION_VIEW intent on the application.
        // peekNextStartedActivity checks for it without consuming it, so polling has no side
        // effect.
        waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        File apk = new File(DownloadManager.getInstance().getFilePath());
        // The file must be named app-update.apk and must not be empty.
        assertTrue(apk.getName().equals("app-update.apk") && apk.length() > 0);
    }

    @Test
    public void levelExplanationShowsTheLevels() throws Exception {
        login(newMobile());
        Activity a = start("personalcenter.personalinfo.levelexpalin.LevelExplainActivity", new Intent().putExtra("model", ContextApplication.userInfo));
        // The chart is filled after the levels load, so a child count above zero marks the screen
        // as ready.
        waitUntil(() -> ((LinearLayout) a.findViewById(R.id.ll_chart)).getChildCount() > 0);
        String[] names = {"爱心新人", "爱心使者", "爱心天使"};
        // The level indexes the three titles, so it has to be 0, 1 or 2 here.
        assertEquals(names[ContextApplication.userInfo.level], text(a, R.id.tv_current_level_title));
    }
}
