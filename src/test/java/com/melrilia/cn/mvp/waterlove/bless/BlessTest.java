/*
 * Drives the bless screens end to end under Robolectric. After login it waits for the bless list
 * fragment to show seeded rows. It then opens project 102's details, posts a blessing from the
 * bless-for-him screen, confirms through call that project 102's pray list holds the message, and
 * reopens the details to see it. A second test opens volunteer 101 and checks that the name shows
 * and that the image view received a drawable.
 */
package com.melrilia.cn.mvp.waterlove.bless;

import com.melrilia.cn.mvp.waterlove.bless.details.BlessDetailsActivity;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.BlessForHeActivity;
import com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo.VolunteerInfoActivity;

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
public class BlessTest {
    @Test
    public void listDetailsRecordsAndBlessingWithAMessage() throws Exception {
        login();
        WaterBlessFragment list = host(new WaterBlessFragment());
        waitUntil(() -> shows(list.getView(), "阿阳") && shows(list.getView(), "个人祈福"));
        // The same intent serves both details screens, so the first and the reopened one both show
        // project 102.
        Intent open = new Intent().putExtra("id", "102");
        BlessDetailsActivity d = start(BlessDetailsActivity.class, open);
        waitUntil(() -> shows(d, "王奶奶早日康复！"));
        BlessForHeActivity b = start(BlessForHeActivity.class, new Intent().putExtra("id", "102").putExtra("type", "1"));
        type(b, R.id.et_content, "愿奶奶平安喜乐");
        b.findViewById(R.id.tv_bless).performClick();
        // This polls the stored list, not the UI, so the reopened details below are checked only
        // once the blessing has been saved.
        waitUntil(() -> call("/api/help/pray/getPrayPageListByProjectId?projectId=102&pageSize=9&pageNum=1", null).toString().contains("愿奶奶平安喜乐"));
        BlessDetailsActivity again = start(BlessDetailsActivity.class, open);
        waitUntil(() -> shows(again, "愿奶奶平安喜乐"));
    }

    @Test
    public void volunteerInfoShowsNameAndQrCode() throws Exception {
        login();
        VolunteerInfoActivity v = start(VolunteerInfoActivity.class, new Intent().putExtra("id", "101"));
        waitUntil(() -> shows(v, "李明"));
        assertNotNull(((android.widget.ImageView) v.findViewById(R.id.iv_image)).getDrawable());
    }
}
