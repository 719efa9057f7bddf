package com.melrilia.cn.mvp.waterlove.rescue;

import com.melrilia.cn.mvp.waterlove.LoveTestKit;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class RescueTest {

    @Test
    public void rescueListShowsRowsAndTopBlockAndPages() throws Exception {
        LoveTestKit.login();
        for (int i = 0; i < 11; i++) {
            LoveTestKit.publish(0, "分页救助" + i);
        }
        WaterRescueFragment f = LoveTestKit.host(new WaterRescueFragment());
        waitUntil(() -> f.dataList.size() == 10 && LoveTestKit.shows(f.getView(), "分页救助10"));
        assertTrue(LoveTestKit.shows(f.getView(), "救助"));
        f.onRefresh();
        waitUntil(() -> f.dataList.size() > 10);
        assertEquals("帮帮白血病女孩小雨", f.dataList.get(f.dataList.size() - 1).title);
    }
}
