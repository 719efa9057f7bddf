package com.melrilia.cn.mvp.waterhome;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterhome.lovemoney.LoveMoneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The love-money list shows what was paid out (HomeJobsTest covers the other home-tab jobs). */
@RunWith(RobolectricTestRunner.class)
public class LoveMoneyTest {
    static String post(String path, String json, String token) throws Exception {
        Request.Builder r = new Request.Builder().url("http://127.0.0.1:8585" + path).post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) r.header("accessToken", token);
        return new OkHttpClient().newCall(r.build()).execute().body().string();
    }

    @Test
    public void listsTheDisbursedLoveMoney() throws Exception {
        AppTestSupport.backend();
        String login = post("/api/customer/member/loginByMobile", "{\"mobile\":\"13800000001\",\"password\":\"123456\"}", null);
        String token = login.replaceAll(".*\"accessToken\":\"([^\"]+)\".*", "$1");
        post("/api/help/withdrawals/addWithdrawals", "{\"projectId\":\"101\",\"money\":\"100\"}", token);
        LoveMoneyActivity a = Robolectric.buildActivity(LoveMoneyActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycleview);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        assertTrue(((android.widget.TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()
                .contains("小雨（13800000001），已成功发放100元爱心款"));
    }
}
