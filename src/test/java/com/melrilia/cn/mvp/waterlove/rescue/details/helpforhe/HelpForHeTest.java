package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.waterlove.LoveTestKit.call;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterlove.LoveTestKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class HelpForHeTest {

    @Test
    public void choosingAnAmountAndPayingEndsUnpaidAndCountsNothing() throws Exception {
        LoveTestKit.login();
        String id = LoveTestKit.publish(0, "帮他一把");
        HelpForHeActivity a = Robolectric.buildActivity(HelpForHeActivity.class,
                new Intent().putExtra("id", Integer.parseInt(id)).putExtra("title", "帮他一把")).setup().get();
        a.mGridView.performItemClick(null, 2, 0);
        assertEquals("50", a.money);
        a.findViewById(R.id.tv_pay).performClick();
        waitUntil(() -> a.payWindow != null && a.payWindow.isShowing());
        a.payWindow.getContentView().findViewById(R.id.tv_pay).performClick();
        Field order = HelpForHeActivity.class.getDeclaredField("orderNo");
        order.setAccessible(true);
        waitUntil(() -> order.get(a) != null);
        String page = "?projectId=" + id + "&pageSize=10&pageNum=1&maxId=";
        assertEquals(0, call("/api/help/fundraising/getFundraisingPageListByProjectId" + page, null)
                .getAsJsonObject("data").get("total").getAsInt());
    }
}
