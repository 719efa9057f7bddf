package com.melrilia.cn.mvp.waterlove.send;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.waterlove.LoveTestKit.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterlove.LoveTestKit;
import com.melrilia.cn.mvp.waterlove.send.bless.SendBlessFragment;
import com.melrilia.cn.mvp.waterlove.send.rescue.SendRescueFragment;
import com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo.SickInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class SendTest {

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps the add tile of a picture grid, picks "album" in the popup, and answers the picker with a picture. */
    static void pickPicture(Activity a, GridView grid) throws Exception {
        grid.performItemClick(null, 0, 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_local_img).performClick();
        File pic = File.createTempFile("pic", ".png");
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(pic));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(pic.getAbsolutePath());
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("image_paths", paths));
    }

    static <F> F page(SendRescueAndBlessActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type);
    }

    @Test
    public void sendRescueWithPatientAndPayeeInfoPublishesIt() throws Exception {
        LoveTestKit.login();
        SendRescueAndBlessActivity a = Robolectric.buildActivity(SendRescueAndBlessActivity.class).setup().get();
        View form = page(a, SendRescueFragment.class).getView();
        type(form, R.id.et_money, "20000");
        type(form, R.id.et_title, "救救患白血病的小明");
        type(form, R.id.et_phone_num, "13912345678");
        type(form, R.id.et_content, "小明今年八岁，确诊白血病，家里已经无力承担治疗费用。");
        pickPicture(a, form.findViewById(R.id.grid_view));
        form.findViewById(R.id.tv_next).performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SickInfoActivity.class.getName(), next.getComponent().getClassName());

        SickInfoActivity s = Robolectric.buildActivity(SickInfoActivity.class, next).setup().get();
        View root = s.getWindow().getDecorView();
        type(root, R.id.et_name, "小明");
        type(root, R.id.et_id_card, "11010519491231002X");
        type(root, R.id.et_sick, "白血病");
        type(root, R.id.et_hospital, "贵阳市儿童医院");
        type(root, R.id.et_payee_name, "明爸爸");
        type(root, R.id.et_card_num, "6222 0000 1111 2222");
        type(root, R.id.et_bank_address, "贵阳市分行");
        type(root, R.id.et_payee_id_card, "11010519491231002X");
        type(root, R.id.et_phone, "13912345678");
        pickPicture(s, s.findViewById(R.id.grid_view_id_card));
        s.findViewById(R.id.tv_submit).performClick();
        waitUntil(s::isFinishing);
        assertTrue(ShadowToast.showedToast("发布成功，请等待审核！"));
        assertTrue(call("/api/help/seriousillness/getSeriousillnessPageList?pageSize=50&pageNum=1", null).toString().contains("救救患白血病的小明"));
        assertTrue(call("/api/help/seriousillness/getMySeriousillnessPageList?pageSize=10&pageNum=1&type=0", null).toString().contains("救救患白血病的小明"));
    }

    @Test
    public void sendBlessPublishesIt() throws Exception {
        LoveTestKit.login();
        SendRescueAndBlessActivity a = Robolectric.buildActivity(SendRescueAndBlessActivity.class,
                new Intent().putExtra("position", 1)).setup().get();
        View form = page(a, SendBlessFragment.class).getView();
        type(form, R.id.et_title, "为李爷爷祈福");
        type(form, R.id.et_name, "李爷爷");
        type(form, R.id.et_phone_num, "13912345678");
        type(form, R.id.et_address, "贵阳市南明区");
        type(form, R.id.et_content, "李爷爷刚做完手术，请大家为他祈福。");
        form.findViewById(R.id.bt_next).performClick();
        waitUntil(a::isFinishing);
        assertTrue(call("/api/help/pray/getPrayPageList?pageSize=50&pageNum=1", null).toString().contains("为李爷爷祈福"));
    }
}
