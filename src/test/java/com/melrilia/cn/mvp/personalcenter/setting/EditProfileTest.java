package com.melrilia.cn.mvp.personalcenter.setting;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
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

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Test
    public void editsNameAndHeadPicture() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<EditInformationActivity> screen = Robolectric.buildActivity(EditInformationActivity.class).setup();
        EditInformationActivity info = screen.get();

        info.findViewById(R.id.ll_edit_name).performClick();
        EditNameActivity name = Robolectric.buildActivity(EditNameActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) name.findViewById(R.id.et_name)).setText("小明同学");
        name.findViewById(R.id.bt_submit).performClick();
        waitUntil(name::isFinishing);
        assertEquals("小明同学", ContextApplication.userInfo.nickname);

        info.findViewById(R.id.ll_edit_head).performClick();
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
