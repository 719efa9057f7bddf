package com.melrilia.cn.mvp.waterlove.rescue.details.prove;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.waterlove.LoveTestKit.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterlove.LoveTestKit;
import com.melrilia.cn.mvp.waterlove.rescue.attentioncode.AttentionQrCodeActivity;
import com.melrilia.cn.mvp.waterlove.rescue.details.provelist.ProveListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class ProveTest {

    @Test
    public void proofIsSentAndListedAndQrPageShowsTheCode() throws Exception {
        LoveTestKit.login();
        int id = Integer.parseInt(LoveTestKit.publish(0, "需要证实的救助"));
        ProveActivity p = Robolectric.buildActivity(ProveActivity.class, new Intent().putExtra("id", id)).setup().get();
        ((EditText) p.findViewById(R.id.et_name)).setText("李四");
        ((EditText) p.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        ((EditText) p.findViewById(R.id.et_content)).setText("我是他的邻居，情况属实");
        new RelationPickerListener(p).onOptionsSelect(0, 1, 0, null);
        assertEquals(p.relationOptions.get(1), p.mRelationTv.getText().toString());
        p.findViewById(R.id.bt_prove).performClick();
        waitUntil(p::isFinishing);

        ProveListActivity list = Robolectric.buildActivity(ProveListActivity.class, new Intent().putExtra("id", id)).setup().get();
        waitUntil(() -> shows(list.getWindow().getDecorView(), "1人实名认证") && shows(list.getWindow().getDecorView(), "李四"));

        AttentionQrCodeActivity qr = Robolectric.buildActivity(AttentionQrCodeActivity.class).setup().get();
        ImageView code = qr.findViewById(R.id.iv_attention_qr_code);
        assertNotNull(code.getDrawable());
        code.performLongClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
