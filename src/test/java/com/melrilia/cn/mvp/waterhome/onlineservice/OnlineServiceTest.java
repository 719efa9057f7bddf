/*
 * Exercises the online-service screens against the backend, using helpers inherited from
 * BackendTestCase: listing questions, sending a question with a picture, refusing a question that
 * is too short, listing a member's own posts, and answering one. The sent question is checked both
 * by the screen that opens after sending and by fetching the member's posts through ApiClient.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.melrilia.cn.R;
import com.melrilia.cn.common.ApiClient;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.qualityshop.BackendTestCase;
import com.melrilia.cn.mvp.waterhome.onlineservice.mysended.MySendedServiceListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class OnlineServiceTest extends BackendTestCase {

    @Test
    public void listsTheQuestions() throws Exception {
        final Activity a = open("waterhome.onlineservice.OnlineServiceActivity");
        waitFor(() -> shows(a, "如何申请志愿者"));
    }

    @Test
    public void sendsAQuestionWithAPicture() throws Exception {
        login("13800000003");
        final Activity a = open("waterhome.onlineservice.send.SendServiceActivity");
        GridView grid = a.findViewById(R.id.grid_view);
        // Tapping the grid's last cell, with a null view, opens the picture-source popup.
        grid.performItemClick(null, grid.getCount() - 1, 0);
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        chooser.getContentView().findViewById(R.id.pop_local_img).performClick();
        // The picker's request is captured, and a 40×40 PNG is written to the cache dir. Its path
        // is then returned under "image_paths" as if the picker had chosen it.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), "q.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(pic.getAbsolutePath());
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("image_paths", paths));

        type(a, R.id.et_title, "发票怎么开");
        type(a, R.id.et_content, "到店消费以后，发票在哪里开具呢？");
        a.findViewById(R.id.tv_send).performClick();
        // After a successful send the screen finishes and opens the member's own post list.
        waitFor(() -> a.isFinishing());
        assertEquals("com.melrilia.cn.mvp.waterhome.onlineservice.mysended.MySendedServiceActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Takes the first post as the new one, with the given title and one picture.
        MySendedServiceListModel mine = ApiClient.getInstance().getApiService().getMyPostsList(AppConstants.token, 1).blockingFirst();
        assertEquals("发票怎么开", mine.data.get(0).title);
        assertEquals(1, mine.data.get(0).pics.size());
    }

    @Test
    public void aShortQuestionIsRefused() throws Exception {
        login("13800000003");
        Activity a = open("waterhome.onlineservice.send.SendServiceActivity");
        type(a, R.id.et_title, "发票");
        type(a, R.id.et_content, "怎么开");
        a.findViewById(R.id.tv_send).performClick();
        // Content of fewer than ten characters is refused with a toast, and the send button stays
        // enabled for another try.
        assertEquals("详细描述长度不能少于10", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.tv_send).isEnabled());
    }

    @Test
    public void mySentQuestions() throws Exception {
        login("13800000002");
        final Activity a = open("waterhome.onlineservice.mysended.MySendedServiceActivity");
        waitFor(() -> shows(a, "如何申请志愿者"));
    }

    @Test
    public void answersAndAReply() throws Exception {
        login("13800000001");
        // The answer screen is opened directly with question id 802. The reply must show up among
        // the comments.
        final Activity a = open("waterhome.onlineservice.mysended.answer.ServiceAnswerActivity", "id", "802");
        waitFor(() -> shows(a, "需要什么条件"));
        type(a, R.id.et_content, "在个人中心申请即可");
        a.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> showsComment(a, "在个人中心申请即可"));
    }
}
