package com.melrilia.cn.mvp.waterlove.rescue;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.waterlove.LoveTestKit.*;
import static org.junit.Assert.*;



import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class RescueTest {
    @Test
    public void listShowsRowsAndTopBlockAndPages() throws Exception {
        login();
        for (int i = 0; i < 11; i++) publish("分页救助" + i);
        WaterRescueFragment f = host(new WaterRescueFragment());
        waitUntil(() -> f.dataList.size() == 10 && shows(f.getView(), "分页救助10") && f.topList.size() == 3);
        f.onRefresh();
        waitUntil(() -> f.dataList.size() > 10);
        assertEquals("帮帮白血病女孩小雨", f.dataList.get(f.dataList.size() - 1).title);
    }
}
