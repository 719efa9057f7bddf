package com.melrilia.cn.mvp.waterlove.help;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.waterlove.LoveTestKit.call;
import static com.melrilia.cn.mvp.waterlove.LoveTestKit.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterlove.LoveTestKit;
import com.melrilia.cn.mvp.waterlove.help.accident.AccidentPlanActivity;
import com.melrilia.cn.mvp.waterlove.help.addmember.BuyPlanSuccessActivity;
import com.melrilia.cn.mvp.waterlove.help.child.ChildPlanActivity;
import com.melrilia.cn.mvp.waterlove.help.middleold.MiddleOldPlanActivity;
import com.melrilia.cn.mvp.waterlove.help.middleyoung.MiddleYoungPlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class PlanTest {

    static PlanModel plan(int id) {
        PlanModel m = new PlanModel();
        m.id = id;
        m.name = "互助计划" + id;
        m.money = "9";
        return m;
    }

    /** Taps a view and starts the screen it opens. */
    static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void eachPlanShowsJoinedCountRulesConventionAndNotice() throws Exception {
        LoveTestKit.login();
        Class<?>[] pages = {AccidentPlanActivity.class, MiddleYoungPlanActivity.class, MiddleOldPlanActivity.class, ChildPlanActivity.class};
        for (int i = 0; i < pages.length; i++) {
            Activity a = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), new Intent().putExtra("model", plan(i + 1))).setup().get();
            TextView joined = a.findViewById(R.id.tv_join_num);
            waitUntil(() -> joined.getText().toString().matches("\\d+"));
            assertTrue(shows(open(a, R.id.ll_accident_rules).getWindow().getDecorView(), "一、互助范围"));
            assertTrue(shows(open(a, R.id.ll_convention).getWindow().getDecorView(), "一、说明"));
            assertTrue(open(a, R.id.tv_join).findViewById(R.id.tv_next) != null);
        }
    }

    @Test
    public void addingAMemberWithAVerifiedPhoneEndsUnpaid() throws Exception {
        LoveTestKit.login();
        Activity notice = open(Robolectric.buildActivity(AccidentPlanActivity.class, new Intent().putExtra("model", plan(4))).setup().get(), R.id.tv_join);
        Activity member = open(notice, R.id.tv_next);
        ((EditText) member.findViewById(R.id.et_name)).setText("王五");
        ((EditText) member.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        ((EditText) member.findViewById(R.id.et_money)).setText("30");
        Activity verify = open(member, R.id.tv_next);
        String mobile = AppTestSupport.newMobile();
        ((EditText) verify.findViewById(R.id.et_phone_num)).setText(mobile);
        verify.findViewById(R.id.tv_get_verify_code).performClick();
        waitUntil(() -> AppTestSupport.backend().smsCode(mobile) != null);
        ((EditText) verify.findViewById(R.id.et_verify_code)).setText(AppTestSupport.backend().smsCode(mobile));
        verify.findViewById(R.id.tv_next).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pay).performClick();
        java.lang.reflect.Field wx = verify.getClass().getDeclaredField("wxApi");
        wx.setAccessible(true);
        waitUntil(() -> wx.get(verify) != null);
        assertEquals(0, call("/api/invitation/userPlan/getMyPlan", null).getAsJsonObject("data").get("planNum").getAsInt());
    }

    @Test
    public void successPageShowsThePlanAndMember() {
        Intent in = new Intent().putExtra("model", plan(4)).putExtra("name", "王五").putExtra("idCard", "11010519491231002X");
        BuyPlanSuccessActivity s = Robolectric.buildActivity(BuyPlanSuccessActivity.class, in).setup().get();
        assertTrue(shows(s.getWindow().getDecorView(), "王五"));
        assertTrue(shows(s.getWindow().getDecorView(), "互助计划4"));
    }
}
