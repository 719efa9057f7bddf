/*
 * Publishes a project and sends a proof for it from ProveActivity, waiting for the screen to
 * finish. It then builds the attention QR screen on its own and checks that the code image has a
 * drawable. A long press must show a popup, and saving from it must add one file to IMAGE_DIR that
 * is still there after the screen is destroyed.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.prove;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.waterlove.LoveTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melrilia.cn.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class ProveTest {
    @Test
    public void proofIsSentAndQrPageShowsTheCode() throws Exception {
        login();
        int id = Integer.parseInt(publish("需要证实的救助"));
        ProveActivity p = start(ProveActivity.class, new Intent().putExtra("id", id));
        type(p, R.id.et_name, "李四");
        type(p, R.id.et_id_card, "11010519491231002X");
        type(p, R.id.et_content, "我是他的邻居，情况属实");
        // The listener is called as the options picker would call it, with indexes 0, 1 and 0, so
        // a relation is set without showing the picker.
        new RelationPickerListener(p).onOptionsSelect(0, 1, 0, null);
        p.findViewById(R.id.bt_prove).performClick();
        // The screen finishing is the sign that the proof went through.
        waitUntil(p::isFinishing);


        org.robolectric.android.controller.ActivityController<com.melrilia.cn.mvp.waterlove.rescue.attentioncode.AttentionQrCodeActivity> screen =
                Robolectric.buildActivity(com.melrilia.cn.mvp.waterlove.rescue.attentioncode.AttentionQrCodeActivity.class).setup();
        android.widget.ImageView code = screen.get().findViewById(R.id.iv_attention_qr_code);
        assertNotNull(code.getDrawable());
        code.performLongClick();
        // The popup the long press showed is taken as the latest popup window the application
        // recorded.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // the QR the user saves stays in the gallery folder after the screen closes
        int saved = new java.io.File(com.melrilia.cn.util.AppPaths.IMAGE_DIR).list().length;
        popup.getContentView().findViewById(R.id.pop_save_img).performClick();
        screen.destroy();
        assertEquals(saved + 1, new java.io.File(com.melrilia.cn.util.AppPaths.IMAGE_DIR).list().length);
    }
}
