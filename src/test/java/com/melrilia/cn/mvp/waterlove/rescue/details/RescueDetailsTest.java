package com.melrilia.cn.mvp.waterlove.rescue.details;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.waterlove.LoveTestKit.call;
import static com.melrilia.cn.mvp.waterlove.LoveTestKit.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterlove.LoveTestKit;
import com.melrilia.cn.mvp.waterlove.rescue.lovelist.LoveListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class RescueDetailsTest {

    @Test
    public void detailsShowDonationsLoveListCollectCommentAndReply() throws Exception {
        LoveTestKit.login();
        String id = LoveTestKit.publish(0, "详情救助");
        String order = call("/api/pay/recharge/create", "{\"projectId\":\"" + id + "\",\"money\":50,\"info\":\"加油小雨\"}").get("data").getAsString();
        AppTestSupport.backend().markPaid(order);

        WaterRescueDetailsActivity a = Robolectric.buildActivity(WaterRescueDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        View root = a.getWindow().getDecorView();
        waitUntil(() -> shows(root, "加油小雨") && shows(root, "项目发起"));

        TextView attention = a.findViewById(R.id.tv_attention);
        attention.performClick();
        waitUntil(() -> "1".equals(attention.getText().toString()));
        attention.performClick();
        waitUntil(() -> "0".equals(attention.getText().toString()));

        a.onReplyClick(null, order, 0);
        a.etCommentContent.setText("谢谢你的爱心");
        a.commentPopup.getContentView().findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> shows(root, "谢谢你的爱心"));

        a.onItemClick(null, a.dynamicList.size() - 1);
        a.etCommentContent.setText("祝早日康复");
        a.commentPopup.getContentView().findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> shows(root, "祝早日康复"));

        a.findViewById(R.id.ll_love).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoveListActivity.class.getName(), next.getComponent().getClassName());
        LoveListActivity love = Robolectric.buildActivity(LoveListActivity.class, next).setup().get();
        waitUntil(() -> shows(love.getWindow().getDecorView(), "50"));
    }
}
