/*
 * Checks leaving a group buy, and checks that the landing page opens, under Robolectric. The exit
 * test builds a group with an owner and a joined second member, and has that member submit
 * ExitSpellActivity. It then reads the group log and the friend info from the backend to confirm
 * the exit entry and the freed place. The landing test only checks that the screen's top view is
 * shown.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellTestSupport;
import com.melrilia.cn.mvp.waterhome.spelldetails.select.LandingPageActivity;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExitSpellTest {

    @Test
    public void memberLeavesWithAReasonAndTheDynamicsShowIt() throws Exception {
        // The owner creates the group, then a second member logs in and joins, so the exit below
        // is made by a non-owner holding the current token.
        SpellTestSupport.member();
        String groupNo = SpellTestSupport.newGroup();
        SpellTestSupport.member();
        SpellTestSupport.join(groupNo);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExitSpellActivity.class).putExtra("id", groupNo);
        ActivityController<ExitSpellActivity> controller = Robolectric.buildActivity(ExitSpellActivity.class, intent).setup();
        final ExitSpellActivity activity = controller.get();
        // Tapping submit sends the exit, and the wait ends only when the screen finishes itself.
        activity.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.waitUntil(activity::isFinishing);

        // The log is read with the same token that made the exit, and the test expects its first
        // entry to carry bizType 1.
        JsonArray logs = SpellTestSupport.call("/api/order/groupLog/getGroupLogPageListByParam?orderNo=" + groupNo, "{}")
                .getAsJsonArray("data");
        assertEquals(1, logs.get(0).getAsJsonObject().get("bizType").getAsInt());
        // newGroup creates the group with joinNum 4, and after one member has joined and left, the
        // test expects remainNum 3.
        assertTrue(SpellTestSupport.call("/api/order/groupOrder/queryGroupFriendInfo?groupNo=" + groupNo, "{}")
                .getAsJsonObject("data").get("remainNum").getAsInt() == 3);
        AppConstants.token = "";
    }

    @Test
    public void theLandingPageOpens() {
        // G0001 is only an id string; nothing checks loaded data, just that the top view is shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class).putExtra("id", "G0001");
        assertTrue(Robolectric.buildActivity(LandingPageActivity.class, intent).setup().get().findViewById(R.id.topview).isShown());
    }
}
