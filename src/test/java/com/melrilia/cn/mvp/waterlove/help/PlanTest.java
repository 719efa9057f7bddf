/*
 * Checks the four mutual-aid plan pages and the paid-member flow. The plan helper builds the model
 * intent that every page reads. The first test walks each page, waits for a numeric joined count
 * and opens its rules, convention and join screens. The second test goes from the accident page
 * through join and the member form to phone verification and the pay popup. It then confirms
 * through call that no plan was added, because nothing marks the order paid, and opens the success
 * page with the same extras.
 */
package com.melrilia.cn.mvp.waterlove.help;

import android.app.Activity;
import android.widget.TextView;

import com.melrilia.cn.mvp.waterlove.help.accident.AccidentPlanActivity;
import com.melrilia.cn.mvp.waterlove.help.addmember.BuyPlanSuccessActivity;
import com.melrilia.cn.mvp.waterlove.help.child.ChildPlanActivity;
import com.melrilia.cn.mvp.waterlove.help.middleold.MiddleOldPlanActivity;
import com.melrilia.cn.mvp.waterlove.help.middleyoung.MiddleYoungPlanActivity;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.waterlove.LoveTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melrilia.cn.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class PlanTest {
    /**
     * Example: plan(4) carries a PlanModel with id 4, name 互助计划4 and money "9", plus the insured
     * name 王五 and an ID number; the success page check below looks for both names.
     */
    static Intent plan(int id) {
        PlanModel m = new PlanModel();
        m.id = id;
        m.name = "互助计划" + id;
        m.money = "9";
        return new Intent().putExtra("model", m).putExtra("name", "王五").putExtra("idCard", "11010519491231002X");
    }

    @Test
    public void eachPlanShowsJoinedCountRulesConventionAndNotice() throws Exception {
        login();
        Class<?>[] pages = {AccidentPlanActivity.class, MiddleYoungPlanActivity.class, MiddleOldPlanActivity.class, ChildPlanActivity.class};
        for (int i = 0; i < pages.length; i++) {
            // Ids run 1 to 4 in page order, so each page gets its own model.
            Activity a = start(pages[i].asSubclass(Activity.class), plan(i + 1));
            TextView joined = a.findViewById(R.id.tv_join_num);
            // The count arrives asynchronously; waiting until the text is only digits skips
            // whatever the view held before it loaded.
            waitUntil(() -> joined.getText().toString().matches("\\d+"));
            assertTrue(shows(open(a, R.id.ll_accident_rules), "一、互助范围"));
            assertTrue(shows(open(a, R.id.ll_convention), "一、说明"));
            // This only checks that the join step opens a screen with a tv_next button; nothing is
            // submitted here.
            assertNotNull(open(a, R.id.tv_join).findViewById(R.id.tv_next));
        }
    }

    @Test
    public void addingAMemberWithAVerifiedPhoneEndsUnpaidAndTheSuccessPageWorks() throws Exception {
        login();
        // This chain runs accident page, then its join screen, then that screen's next screen,
        // which is the member form filled below.
        Activity member = open(open(start(AccidentPlanActivity.class, plan(4)), R.id.tv_join), R.id.tv_next);
        type(member, R.id.et_name, "王五");
        type(member, R.id.et_id_card, "11010519491231002X");
        type(member, R.id.et_money, "30");
        Activity verify = open(member, R.id.tv_next);
        String mobile = AppTestSupport.newMobile();
        type(verify, R.id.et_phone_num, mobile);
        verify.findViewById(R.id.tv_get_verify_code).performClick();
        // The code requested by the click is read back through AppTestSupport.smsCode, first
        // waiting until one exists for this fresh mobile.
        waitUntil(() -> AppTestSupport.smsCode(mobile) != null);
        type(verify, R.id.et_verify_code, AppTestSupport.smsCode(mobile));
        verify.findViewById(R.id.tv_next).performClick();
        // Pay is chosen inside the latest popup window the application showed after next was
        // pressed.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pay).performClick();
        // wxApi is read by reflection; waiting for it to be set marks how far payment gets in this
        // test.
        java.lang.reflect.Field wx = verify.getClass().getDeclaredField("wxApi");
        wx.setAccessible(true);
        waitUntil(() -> wx.get(verify) != null);
        // No payment is confirmed, so getMyPlan must still report zero plans.
        assertEquals(0, call("/api/invitation/userPlan/getMyPlan", null).getAsJsonObject("data").get("planNum").getAsInt());

        // The success page is opened directly with plan(4)'s extras and must show the member name
        // and plan name taken from them.
        BuyPlanSuccessActivity s = start(BuyPlanSuccessActivity.class, plan(4));
        assertTrue(shows(s, "王五") && shows(s, "互助计划4"));
    }
}
