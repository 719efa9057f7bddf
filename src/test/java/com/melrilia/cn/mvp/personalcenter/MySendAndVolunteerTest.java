package com.melrilia.cn.mvp.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.uodatephone.VolunteerUpdatePhoneActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.earlyend.EarlyEndActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Issue 14: my sends and the volunteer screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MySendAndVolunteerTest {

    /** Taps a view and lets the main looper run (the binding's debounce re-arms there). */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String call(String path, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(AppConstants.host + path).header("accessToken", AppConstants.token);
        if (json != null) b.post(RequestBody.create(MediaType.parse("application/json"), json));
        return new OkHttpClient().newCall(b.build()).execute().body().string();
    }

    /** A rescue of the logged-in member; answers its id. */
    static String newRescue() throws Exception {
        String answer = call("/api/help/seriousillness/addSeriousillnessInfo",
                "{\"title\":\"救救小明\",\"totalAmount\":1000,\"itemType\":0,\"description\":\"急需手术费用\"}");
        return answer.replaceAll(".*\"data\":(\\d+).*", "$1");
    }

    @Test
    public void endsARescueEarly() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        String id = newRescue();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EarlyEndActivity.class)
                .putExtra("id", id).putExtra("itemType", "1");
        final Activity activity = Robolectric.buildActivity(EarlyEndActivity.class, intent).setup().get();
        tap(activity, R.id.bt_submit);
        assertEquals("请输入提前结束的理由", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_content)).setText("已经筹到足够的费用");
        tap(activity, R.id.bt_submit);
        AppTestSupport.waitUntil(activity::isFinishing);
        assertTrue(call("/api/help/seriousillness/updatePre?projectId=" + id, null).contains("\"isStop\":1"));
    }

    @Test
    public void changingTheVolunteerPhoneRefusesTheSameNumber() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolunteerUpdatePhoneActivity.class)
                .putExtra("id", "1").putExtra("phone", "13900000001");
        Activity activity = Robolectric.buildActivity(VolunteerUpdatePhoneActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("1390000");
        tap(activity, R.id.bt_update);
        assertEquals("新手机号不正确，请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000001");
        tap(activity, R.id.bt_update);
        assertEquals("两次手机号不能相同", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
