/*
 * Checks that the bless entry on the home tab opens the charity screen on its second page, and
 * that the page shows loaded entries. The home fragment is hosted in a bare activity. The intent
 * it starts is taken from that activity and replayed into WaterLoveActivity.
 */
package com.melrilia.cn.mvp.waterlove;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.waterlove.LoveTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterhome.WaterHomeFragment;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class WaterLoveTest {
    @Test
    public void blessOnTheHomeTabOpensTheCharityPageOnItsBlessList() throws Exception {
        login();
        WaterHomeFragment home = host(new WaterHomeFragment());
        home.getView().findViewById(R.id.tv_water_bless).performClick();
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        WaterLoveActivity love = start(WaterLoveActivity.class, next);
        // Page index 1, the second page, is the one the bless entry is expected to open.
        assertEquals(1, ((ViewPager) love.findViewById(R.id.viewpager)).getCurrentItem());
        // Both texts must be shown on the opened page at the same time.
        waitUntil(() -> shows(love, "阿阳") && shows(love, "个人祈福"));
    }
}
