/*
 * Publishes a project, pays a 50 donation to it through call and markPaid, and opens its details.
 * It waits for the donation message and the project start entry. It toggles collect on and off,
 * posts a reply and a comment through the comment popup, and finally checks that the love list
 * shows the amount.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.waterlove.LoveTestKit.*;

import android.content.Intent;

import com.melrilia.cn.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class RescueDetailsTest {
    /**
     * The caller must first open the popup, as onReplyClick and onItemClick do below; the helper
     * then types the text, submits through the popup and waits until the text shows on screen.
     */
    void comment(WaterRescueDetailsActivity a, String text) throws Exception {
        a.etCommentContent.setText(text);
        a.commentPopup.getContentView().findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> shows(a, text));
    }

    @Test
    public void showsDonationsLoveListCollectCommentAndReply() throws Exception {
        login();
        String id = publish("详情救助");
        // This creates a recharge order of 50 with the message 加油小雨 for the new project; markPaid
        // then records it as paid, so the donation shows on the details screen.
        String order = call("/api/pay/recharge/create", "{\"projectId\":\"" + id + "\",\"money\":50,\"info\":\"加油小雨\"}").get("data").getAsString();
        AppTestSupport.markPaid(order);
        WaterRescueDetailsActivity a = start(WaterRescueDetailsActivity.class, new Intent().putExtra("id", id));
        waitUntil(() -> shows(a, "加油小雨") && shows(a, "项目发起"));
        android.widget.TextView attention = a.findViewById(R.id.tv_attention);
        attention.performClick();
        // Collect toggles: the first click sets the count to 1 and the second sets it back to 0.
        waitUntil(() -> "1".equals(attention.getText().toString()));
        attention.performClick();
        waitUntil(() -> "0".equals(attention.getText().toString()));
        // A reply aimed at the donation order's number opens the popup that comment() submits
        // into.
        a.onReplyClick(null, order, 0);
        comment(a, "谢谢你的爱心");
        // The second comment is aimed at the last entry in dynamicList.
        a.onItemClick(null, a.dynamicList.size() - 1);
        comment(a, "祝早日康复");
        // Opening ll_love must list the 50 donated above.
        waitUntil(() -> shows(open(a, R.id.ll_love), "50"));
    }
}
