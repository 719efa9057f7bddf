package com.melrilia.cn.mvp.waterhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterhome.lovemoney.LoveMoneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoveMoneyTest {
    @Test
    public void listsTheDisbursedLoveMoney() {
        String token = HomeTestSupport.login("13800000001", "123456");
        HomeTestSupport.post("/api/help/withdrawals/addWithdrawals", "{\"projectId\":\"101\",\"money\":\"100\"}", token);
        LoveMoneyActivity a = Robolectric.buildActivity(LoveMoneyActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycleview);
        HomeTestSupport.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertTrue(HomeTestSupport.rows(rv).contains("小雨（13800000001），已成功发放100元爱心款"));
        assertEquals(View.GONE, a.findViewById(R.id.ll_empty).getVisibility());
    }
}
