/*
 * Publishes a project and opens the help-for-him screen. It picks an amount and goes through both
 * pay buttons until wxApi is set. It checks through call that the project's fundraising list is
 * still empty, then calls jumpToBuySuccess directly and opens the buy success screen from the
 * intent it started.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.waterlove.LoveTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melrilia.cn.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class HelpForHeTest {
    @Test
    public void payingAnAmountEndsUnpaidAndCountsNothing() throws Exception {
        login();
        String id = publish("帮他一把");
        // The id goes in as an int extra here, while the success intent below must carry it as a
        // string.
        HelpForHeActivity a = start(HelpForHeActivity.class, new Intent().putExtra("id", Integer.parseInt(id)));
        // This picks the amount at grid position 2, the third cell.
        a.mGridView.performItemClick(null, 2, 0);
        a.findViewById(R.id.tv_pay).performClick();
        waitUntil(() -> a.payWindow != null && a.payWindow.isShowing());
        a.payWindow.getContentView().findViewById(R.id.tv_pay).performClick();
        waitUntil(() -> a.wxApi != null);
        // Nothing marks this order paid, so the fundraising total stays 0.
        assertEquals(0, call("/api/help/fundraising/getFundraisingPageListByProjectId?pageSize=9&pageNum=1&projectId=" + id, null)
                .getAsJsonObject("data").get("total").getAsInt());
        a.jumpToBuySuccess();
        // The success screen's intent is taken from the shadow, then checked and opened to see
        // that it does not finish at once.
        Intent success = shadowOf(a).getNextStartedActivity();
        assertEquals(id, success.getStringExtra("id"));
        assertFalse(start(com.melrilia.cn.mvp.buysuccess.BuySuccessActivity.class, success).isFinishing());
    }
}
