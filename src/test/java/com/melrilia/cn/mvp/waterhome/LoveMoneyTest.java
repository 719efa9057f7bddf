package com.melrilia.cn.mvp.waterhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrilia.backend.BackendServer;
import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterhome.lovemoney.LoveMoneyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LoveMoneyTest {
    BackendServer server;

    @Before
    public void up() {
        server = BackendServer.start(8585, 8586, new File("stubs/backend/seed.json"));
    }

    @After
    public void down() {
        server.stop();
    }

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

    @Test
    public void showsTheEmptyViewWithoutDisbursements() {
        LoveMoneyActivity a = Robolectric.buildActivity(LoveMoneyActivity.class).setup().get();
        HomeTestSupport.waitFor(() -> a.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_empty).getVisibility());
    }
}
