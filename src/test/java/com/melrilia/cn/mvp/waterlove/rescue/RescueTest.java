/*
 * Checks the rescue list fragment. After eleven projects are published, it waits for a first page
 * of ten rows, the newest title and three top entries. It triggers onRefresh until more rows
 * arrive and checks the last row. It then binds one view holder to two rows to check how the head
 * image is reset between members.
 */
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
        // This publishes titles 分页救助0 through 分页救助10, eleven in all, one more than the first page
        // holds.
        for (int i = 0; i < 11; i++) publish("分页救助" + i);
        WaterRescueFragment f = host(new WaterRescueFragment());
        // The last one published, 分页救助10, must appear among the first ten rows.
        waitUntil(() -> f.dataList.size() == 10 && shows(f.getView(), "分页救助10") && f.topList.size() == 3);
        f.onRefresh();
        waitUntil(() -> f.dataList.size() > 10);
        // Once more rows are loaded, the list must end with the seeded project of this title.
        assertEquals("帮帮白血病女孩小雨", f.dataList.get(f.dataList.size() - 1).title);
        // a row rebound to another member shows the default head until that member's loads
        android.support.v7.widget.RecyclerView.ViewHolder row = f.adapter.onCreateViewHolder((android.view.ViewGroup) f.getView(), com.melrilia.cn.base.BaseLoadMoreAdapter.ITEM_VIEW_TYPE_ITEM);
        f.adapter.onBindViewHolder(row, 0);
        ((WaterRescueAdapter.RescueViewHolder) row).headImage.setImageDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.RED));
        // The red drawable marks what row 0 left behind; giving row 1 a picture path makes the
        // check below run before that path has loaded.
        f.dataList.get(1).headerPic = "/files/pic.png";
        f.adapter.onBindViewHolder(row, 1);
        assertEquals(com.melrilia.cn.R.mipmap.head_mail, org.robolectric.Shadows.shadowOf(((WaterRescueAdapter.RescueViewHolder) row).headImage.getDrawable()).getCreatedFromResId());
    }
}
