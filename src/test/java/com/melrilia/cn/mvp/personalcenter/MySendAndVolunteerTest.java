package com.melrilia.cn.mvp.personalcenter;

import static com.melrilia.cn.mvp.personalcenter.PcKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.uodatephone.VolunteerUpdatePhoneActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.bless.edit.EditBlessActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.earlyend.EarlyEndActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit.EditRescueActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic.UpdateDynamicActivity;
import com.melrilia.cn.mvp.waterlove.bless.WaterBlessModel;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 14: my sends, help credentials and the volunteer screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MySendAndVolunteerTest {

    @Test
    public void editsARescueAndABless() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        WaterRescueModel rescue = new WaterRescueModel();
        rescue.id = newRescue();
        Activity edit = start(EditRescueActivity.class, "model", rescue);
        waitForText(edit, "急需手术费用");
        type(edit, R.id.et_content, "孩子需要第二次手术，费用还差很多");
        tap(edit, R.id.bt_update);
        AppTestSupport.waitUntil(edit::isFinishing);
        assertTrue(call("/api/help/seriousillness/updatePre?projectId=" + rescue.id, null).contains("第二次手术"));
        WaterBlessModel bless = new com.google.gson.Gson().fromJson("{}", WaterBlessModel.class);
        bless.id = data(call("/api/help/seriousillness/addSeriousillnessInfo", "{\"title\":\"为奶奶祈福\",\"itemType\":1,\"description\":\"愿奶奶早日康复\",\"aidedName\":\"奶奶\",\"mobile\":\"13900000001\",\"address\":\"贵阳\"}"));
        Activity editBless = start(EditBlessActivity.class, "model", bless);
        waitForText(editBless, "愿奶奶早日康复");
        type(editBless, R.id.et_content, "愿奶奶早日康复，身体健健康康");
        tap(editBless, R.id.bt_update);
        AppTestSupport.waitUntil(editBless::isFinishing);
    }

    @Test
    public void postsADynamicAndEndsARescueEarly() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        String id = newRescue();
        Activity dynamic = start(UpdateDynamicActivity.class, "id", Integer.parseInt(id));
        tap(dynamic, R.id.bt_submit);
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());
        type(dynamic, R.id.et_content, "手术很顺利，谢谢大家");
        tap(dynamic, R.id.bt_submit);
        AppTestSupport.waitUntil(dynamic::isFinishing);
        assertTrue(call("/api/help/seriousillnessDynamic/getSeriousillnessDynamicList?projectId=" + id, null).contains("手术很顺利"));
        Activity end = start(EarlyEndActivity.class, "id", id, "itemType", "1");
        tap(end, R.id.bt_submit);
        assertEquals("请输入提前结束的理由", ShadowToast.getTextOfLatestToast());
        type(end, R.id.et_content, "已经筹到足够的费用");
        tap(end, R.id.bt_submit);
        AppTestSupport.waitUntil(end::isFinishing);
        assertTrue(call("/api/help/seriousillness/updatePre?projectId=" + id, null).contains("\"isStop\":1"));
    }

    @Test
    public void changingTheVolunteerPhoneRefusesTheSameNumber() {
        Activity activity = start(VolunteerUpdatePhoneActivity.class, "id", "1", "phone", "13900000001");
        type(activity, R.id.et_phone, "1390000");
        tap(activity, R.id.bt_update);
        assertEquals("新手机号不正确，请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_phone, "13900000001");
        tap(activity, R.id.bt_update);
        assertEquals("两次手机号不能相同", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
