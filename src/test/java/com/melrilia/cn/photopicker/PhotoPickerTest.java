/*
 * Exercises the photo picker against pictures added to TestMediaStore. The first test calls
 * PhotoPickerHelper.pickPhotos with a limit of 9 and builds the picker from the intent the caller
 * started. It selects two pictures, opens the selected preview and sends from it. It then hands
 * the preview's result back to the picker and checks that the listener got both pictures in order.
 * The second test opens the folder list, enters the Camera folder and selects a picture by a
 * dispatched tap on its mark.
 */
package com.melrilia.cn.photopicker;

import static com.melrilia.cn.mvp.login.AccountTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.melrilia.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

    @Test
    public void listsTheDevicePicturesPreviewsAndHandsTheChoiceBack() throws Exception {
        // Pictures go into a folder named Camera under the app's external files dir, so the bucket
        // name the picker shows is Camera.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Camera");
        TestMediaStore.addPicture(dir, "a.jpg");
        TestMediaStore.addPicture(dir, "b.jpg");
        final List<Photo> picked = new ArrayList<>();
        // A bare Activity set up by Robolectric acts as the caller; the intent it starts is read
        // back through its shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // 9 is the picture limit, which shows up as the denominator in the send button text.
        PhotoPickerHelper.pickPhotos(caller, 9, new PhotoPickListener() {
            @Override public void onPhotosPicked(int requestCode, List<Photo> photos, boolean original) { picked.addAll(photos); }
            @Override public void onPickFailed(int requestCode, String message) { }
        });
        // Building the picker from the started intent gives it whatever extras pickPhotos set.
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        GridView grid = picker.findViewById(R.id.photo_gridview);
        assertEquals(2, grid.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, and clicking its checkmark selects
        // grid item 1.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.checkmark).performClick();
        assertEquals("发送(1/9)", picker.btnSend.getText().toString());
        // Item 0 is chosen second, so two pictures are selected before preview.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.checkmark).performClick();

        click(picker, R.id.button_preview);
        Intent preview = shadowOf(picker).getNextStartedActivity();
        SelectedPreviewActivity p = Robolectric.buildActivity(SelectedPreviewActivity.class, preview).setup().get();
        // Moving to the second page sets the counter in child 1 of the top view to 2/2, the page
        // number over the selected count.
        p.pager.setCurrentItem(1);
        assertEquals("2/2", ((android.widget.TextView) p.mTopview.getChildAt(1)).getText().toString());
        click(p, R.id.btn_send);
        // Robolectric does not deliver results between activities on its own, so the preview's
        // result intent is handed to the picker as the answer to the preview intent.
        shadowOf(picker).receiveResult(preview, Activity.RESULT_OK, shadowOf(p).getResultIntent());

        assertEquals(2, picked.size());
        // The first picture handed back must be a.jpg.
        assertEquals(new File(dir, "a.jpg").getAbsolutePath(), picked.get(0).getPath());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }

    @Test
    public void aFolderOpensItsPicturesAndATouchOnAMarkChoosesOne() throws Exception {
        TestMediaStore.addPicture(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Camera"), "a.jpg");
        PhotoDirectoryPickerActivity folders = Robolectric.buildActivity(PhotoDirectoryPickerActivity.class).setup().get();
        ListView list = folders.findViewById(R.id.listview_floder);
        // The Camera folder is expected as the last entry of the folder list.
        assertEquals("Camera", ((PhotoDirectory) list.getAdapter().getItem(list.getCount() - 1)).getName());
        // Clicking that entry makes the folder screen start the picker, which the next line builds
        // from the started intent.
        list.performItemClick(null, list.getCount() - 1, 0);
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class,
                shadowOf(folders).getNextStartedActivity()).setup().get();
        // This runs pending main-thread work so the grid has child views before getChildAt(0) is
        // read.
        ShadowLooper.idleMainLooper();
        GridView grid = picker.findViewById(R.id.photo_gridview);
        View mark = grid.getChildAt(0).findViewById(R.id.checkmark);
        long t = SystemClock.uptimeMillis();
        // A down event and, 50 ms later, an up event at (5,5) inside the mark make a tap. View
        // handles ACTION_UP by posting its click, so the looper is idled before the button text is
        // read.
        mark.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        mark.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper();
        assertEquals("发送(1/9)", picker.btnSend.getText().toString());
    }
}
