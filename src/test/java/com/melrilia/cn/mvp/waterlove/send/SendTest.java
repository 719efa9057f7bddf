/*
 * Publishes a rescue and a blessing through the send screens. The rescue test enters from the user
 * select screen and fills the SendRescueFragment form found by page(). It follows the started
 * intent to SickInfoActivity and fills the patient and payee fields. It attaches an ID picture and
 * two supplement pictures and submits. It then checks through call the project's supplementPics
 * slots and both project lists. The bless test starts the send screen with position 1, fills
 * SendBlessFragment and checks the pray list.
 */
package com.melrilia.cn.mvp.waterlove.send;

import android.support.v4.app.Fragment;
import android.view.View;

import com.melrilia.cn.mvp.waterlove.send.bless.SendBlessFragment;
import com.melrilia.cn.mvp.waterlove.send.rescue.SendRescueFragment;
import com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo.SickInfoActivity;
import com.melrilia.cn.mvp.waterlove.userselect.UserSelectActivity;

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
public class SendTest {
    /**
     * This returns the view of the first attached fragment of the given type and fails the test
     * with an AssertionError naming the type when none is attached. A matching fragment that has
     * not created its view yields null.
     */
    static View page(SendRescueAndBlessActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type);
    }

    @Test
    public void rescueWithPatientAndPayeeInfoIsPublished() throws Exception {
        login();
        // Clicking ll_common_user on the user select screen must open SendRescueAndBlessActivity,
        // which the result of open is cast to.
        SendRescueAndBlessActivity a = (SendRescueAndBlessActivity) open(start(UserSelectActivity.class, null), R.id.ll_common_user);
        View form = page(a, SendRescueFragment.class);
        type(form, R.id.et_money, "20000");
        type(form, R.id.et_title, "救救患白血病的小明");
        type(form, R.id.et_phone_num, "13912345678");
        type(form, R.id.et_content, "小明今年八岁，确诊白血病，家里已经无力承担治疗费用。");
        ((android.widget.GridView) form.findViewById(R.id.grid_view)).performItemClick(null, 0, 0);
        pickPicture(a);
        form.findViewById(R.id.tv_next).performClick();
        // peek only looks at the intent; the next line takes it and builds SickInfoActivity from
        // it, so the project id read at the end comes from its extras.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        SickInfoActivity s = start(SickInfoActivity.class, shadowOf(a).getNextStartedActivity());
        type(s, R.id.et_name, "小明");
        type(s, R.id.et_id_card, "11010519491231002X");
        type(s, R.id.et_sick, "白血病");
        type(s, R.id.et_hospital, "贵阳市儿童医院");
        type(s, R.id.et_payee_name, "明爸爸");
        type(s, R.id.et_card_num, "6222 0000 1111 2222");
        type(s, R.id.et_bank_address, "贵阳市分行");
        type(s, R.id.et_payee_id_card, "11010519491231002X");
        type(s, R.id.et_phone, "13912345678");
        ((android.widget.GridView) s.findViewById(R.id.grid_view_id_card)).performItemClick(null, 0, 0);
        pickPicture(s);
        // The ID picture opens alone in the viewer, without the sample tile.
        ((android.widget.GridView) s.findViewById(R.id.grid_view_id_card)).performItemClick(null, 0, 0);
        assertFalse(String.valueOf(shadowOf(s).getNextStartedActivity().getSerializableExtra("pics")).contains("add_"));
        // A sick case, then an inspection report: each keeps its own slot.
        for (int slot : new int[] {R.id.ll_sick_case, R.id.ll_inspection_report}) {
            s.findViewById(slot).performClick();
            pickPicture(s);
            // Idling runs the main looper's pending tasks, so each picked picture is handled
            // before the next slot is clicked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        s.findViewById(R.id.tv_submit).performClick();
        waitUntil(s::isFinishing);
        // The project id is read from SickInfoActivity's intent; without that extra it would be 0.
        com.google.gson.JsonArray slots = call("/api/help/seriousillness/getSeriousillnessByProjectId?projectId=" + s.getIntent().getIntExtra("id", 0), null)
                .getAsJsonObject("data").getAsJsonArray("supplementPics");
        // The two pictures must fill slots 0 and 1 and leave slot 2 an empty string; the array's
        // text is the failure message.
        assertTrue(slots.toString(), !slots.get(0).getAsString().isEmpty() && !slots.get(1).getAsString().isEmpty() && slots.get(2).getAsString().isEmpty());
        // pageSize 50 keeps the new project within one page of the public list, and the member's
        // own list is queried with type=0.
        assertTrue(call("/api/help/seriousillness/getSeriousillnessPageList?pageSize=50&pageNum=1", null).toString().contains("救救患白血病的小明"));
        assertTrue(call("/api/help/seriousillness/getMySeriousillnessPageList?pageSize=9&pageNum=1&type=0", null).toString().contains("救救患白血病的小明"));
    }

    @Test
    public void blessIsPublished() throws Exception {
        login();
        // The screen is started directly with position 1 instead of through user select; page()
        // finds SendBlessFragment by type.
        SendRescueAndBlessActivity a = start(SendRescueAndBlessActivity.class, new Intent().putExtra("position", 1));
        View form = page(a, SendBlessFragment.class);
        type(form, R.id.et_title, "为李爷爷祈福");
        type(form, R.id.et_name, "李爷爷");
        type(form, R.id.et_phone_num, "13912345678");
        type(form, R.id.et_address, "贵阳市南明区");
        type(form, R.id.et_content, "李爷爷刚做完手术，请大家为他祈福。");
        form.findViewById(R.id.bt_next).performClick();
        // The send screen finishing marks the publish, and the pray list is then searched for the
        // title.
        waitUntil(a::isFinishing);
        assertTrue(call("/api/help/pray/getPrayPageList?pageSize=50&pageNum=1", null).toString().contains("为李爷爷祈福"));
    }
}
