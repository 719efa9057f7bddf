package com.melrilia.cn.mvp.personalcenter.setting;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.login.RegistAndPasswordTest.click;
import static com.melrilia.cn.mvp.login.RegistAndPasswordTest.find;
import static com.melrilia.cn.mvp.login.RegistAndPasswordTest.screen;
import static com.melrilia.cn.mvp.login.RegistAndPasswordTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.mvp.personalcenter.setting.information.EditInformationActivity;
import com.melrilia.cn.mvp.personalcenter.setting.information.name.EditNameActivity;
import com.melrilia.cn.photopicker.TestMediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    static void pick(android.app.Dialog dialog) {
        find(dialog.getWindow().getDecorView(), "确定").performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void perfectsTheProfileAndPersonalInfoShowsIt() throws Exception {
        String memberId = AppTestSupport.login(AppTestSupport.newMobile()).data.memberId;
        Activity info = Robolectric.buildActivity(screen("com.melrilia.cn.mvp.personalcenter.personalinfo.PersonalInfoActivity"),
                new Intent().putExtra("personal", true).putExtra("memberId", memberId)).setup().get();
        click(info, R.id.tv_update);
        Intent edit = shadowOf(info).getNextStartedActivity();
        Activity p = Robolectric.buildActivity(screen("com.melrilia.cn.mvp.login.perfectinfo.PerfectInfoActivity"), edit).setup().get();
        Uri head = TestMediaStore.addPicture(new File(p.getExternalFilesDir(null), "DCIM"), "me.jpg");
        GridView grid = p.findViewById(R.id.grid_view);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_local_img).performClick();
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("image_paths", new java.util.ArrayList<>(java.util.Collections.singletonList(new File(p.getExternalFilesDir(null), "DCIM/me.jpg").getPath()))));
        type(p, R.id.et_name, "阿花");
        type(p, R.id.et_signature, "你好");
        click(p, R.id.tv_birthday);
        pick(ShadowDialog.getLatestDialog());
        click(p, R.id.ll_job);
        pick(ShadowDialog.getLatestDialog());
        click(p, R.id.ll_address);
        waitUntil(() -> ContextApplication.areas.size() > 0);
        click(p, R.id.ll_address);
        pick(ShadowDialog.getLatestDialog());
        click(p, R.id.tv_save);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure).performClick();
        waitUntil(p::isFinishing);
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, null);
        waitUntil(() -> "影视/娱乐".equals(((TextView) info.findViewById(R.id.tv_job)).getText().toString()));
        assertEquals("阿花", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("你好", ((TextView) info.findViewById(R.id.tv_slogan)).getText().toString());
    }

    @Test
    public void editsNameAndHeadPicture() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<EditInformationActivity> screen = Robolectric.buildActivity(EditInformationActivity.class).setup();
        EditInformationActivity info = screen.get();

        click(info, R.id.ll_edit_name);
        EditNameActivity name = Robolectric.buildActivity(EditNameActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) name.findViewById(R.id.et_name)).setText("小明同学");
        click(name, R.id.bt_submit);
        waitUntil(name::isFinishing);
        assertEquals("小明同学", ContextApplication.userInfo.nickname);

        click(info, R.id.ll_edit_head);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_local_img).performClick();
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picture = TestMediaStore.addPicture(new File(info.getExternalFilesDir(null), "DCIM"), "head.jpg");
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra(MediaStore.EXTRA_OUTPUT, (Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        waitUntil(() -> ContextApplication.userInfo.headerPic != null && ContextApplication.userInfo.headerPic.contains("/files/"));

        screen.pause().resume();
        assertEquals("小明同学", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
    }
}
