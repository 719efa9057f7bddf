package com.melrilia.cn.mvp.waterlove.rescue.report;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterlove.LoveTestKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class ReportTest {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void reportWithAPictureIsSent() throws Exception {
        LoveTestKit.login();
        String id = LoveTestKit.publish(0, "被举报的救助");
        ReportActivity a = Robolectric.buildActivity(ReportActivity.class, new Intent().putExtra("id", Integer.parseInt(id))).setup().get();
        File pic = File.createTempFile("report", ".png");
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(pic));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(pic.getAbsolutePath());
        a.onActivityResult(160, Activity.RESULT_OK, new Intent().putStringArrayListExtra("image_paths", paths));
        type(a, R.id.et_name, "张三");
        type(a, R.id.et_phone, "13912345678");
        type(a, R.id.et_id_card, "11010519491231002X");
        type(a, R.id.et_content, "这个项目发布的病情信息与我们了解到的实际情况明显不符，患者家庭条件较好，请平台核实处理");
        a.findViewById(R.id.bt_submit).performClick();
        waitUntil(a::isFinishing);
        assertTrue(ShadowToast.showedToast("成功"));
    }
}
