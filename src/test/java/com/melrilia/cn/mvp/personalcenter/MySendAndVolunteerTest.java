package com.melrilia.cn.mvp.personalcenter;

import static com.melrilia.cn.mvp.personalcenter.PcKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.uodatephone.VolunteerUpdatePhoneActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.earlyend.EarlyEndActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 14: my sends, help credentials and the volunteer screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MySendAndVolunteerTest {

    @Test
    public void endsARescueEarly() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        String id = newRescue();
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
