/*
 * Opens the report screen for a freshly published project, feeds it a picked picture and fills the
 * reporter's fields and a long description. It submits, then waits for the screen to finish and
 * checks that a 成功 toast was shown.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.waterlove.LoveTestKit.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.melrilia.cn.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class ReportTest {
    @Test
    public void reportWithAPictureIsSent() throws Exception {
        login();
        ReportActivity a = start(ReportActivity.class, new Intent().putExtra("id", Integer.parseInt(publish("被举报的救助"))));
        // The picked picture goes straight into onActivityResult with request code 160 and result
        // code -1, which is Activity.RESULT_OK.
        a.onActivityResult(160, -1, picked());
        type(a, R.id.et_name, "张三");
        type(a, R.id.et_phone, "13912345678");
        type(a, R.id.et_id_card, "11010519491231002X");
        type(a, R.id.et_content, "这个项目发布的病情信息与我们了解到的实际情况明显不符，患者家庭条件较好，请平台核实处理");
        a.findViewById(R.id.bt_submit).performClick();
        waitUntil(a::isFinishing);
        // This passes only if some toast shown during the test had exactly the text 成功.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("成功"));
    }
}
