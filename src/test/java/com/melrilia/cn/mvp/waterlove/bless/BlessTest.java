package com.melrilia.cn.mvp.waterlove.bless;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.waterlove.LoveTestKit.shows;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterlove.LoveTestKit;
import com.melrilia.cn.mvp.waterlove.bless.details.BlessDetailsActivity;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.BlessForHeActivity;
import com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo.VolunteerInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class BlessTest {

    @Test
    public void blessListDetailsRecordsAndBlessingWithAMessage() throws Exception {
        LoveTestKit.login();
        WaterBlessFragment list = LoveTestKit.host(new WaterBlessFragment());
        waitUntil(() -> shows(list.getView(), "阿阳") && shows(list.getView(), "个人祈福"));

        Intent open = new Intent().putExtra("id", "102");
        BlessDetailsActivity d = Robolectric.buildActivity(BlessDetailsActivity.class, open).setup().get();
        waitUntil(() -> shows(d.getWindow().getDecorView(), "王奶奶早日康复！"));

        BlessForHeActivity b = Robolectric.buildActivity(BlessForHeActivity.class,
                new Intent().putExtra("id", "102").putExtra("title", "为抗癌的王奶奶祈福").putExtra("type", "1")).setup().get();
        ((EditText) b.findViewById(R.id.et_content)).setText("愿奶奶平安喜乐");
        b.findViewById(R.id.tv_bless).performClick();
        waitUntil(() -> LoveTestKit.call("/api/help/pray/getPrayPageListByProjectId?projectId=102&pageSize=10&pageNum=1", null)
                .toString().contains("愿奶奶平安喜乐"));

        BlessDetailsActivity again = Robolectric.buildActivity(BlessDetailsActivity.class, open).setup().get();
        waitUntil(() -> shows(again.getWindow().getDecorView(), "愿奶奶平安喜乐"));
    }

    @Test
    public void volunteerInfoShowsNameAndQrCode() throws Exception {
        LoveTestKit.login();
        VolunteerInfoActivity v = Robolectric.buildActivity(VolunteerInfoActivity.class, new Intent().putExtra("id", "101")).setup().get();
        View root = v.getWindow().getDecorView();
        waitUntil(() -> shows(root, "李明"));
        assertNotNull(((ImageView) v.findViewById(R.id.iv_image)).getDrawable());
    }
}
