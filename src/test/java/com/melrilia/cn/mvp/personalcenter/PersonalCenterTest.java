package com.melrilia.cn.mvp.personalcenter;

import static com.melrilia.cn.mvp.personalcenter.PcKit.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.mvp.personalcenter.myorder.applyrefund.ApplyRefundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 13: the personal tab and what it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    static String newOrder() throws Exception {
        return data(call("/api/order/order/submitOrder", "{\"activityId\":\"401\",\"type\":\"1\",\"num\":1}"));
    }

    @Test
    public void appliesForARefund() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        String orderNo = newOrder();
        AppTestSupport.markPaid(orderNo);
        Activity refund = start(ApplyRefundActivity.class, "orderNo", orderNo);
        waitForText(refund, "黔味酸汤鱼");
        tap(((ListView) find(refund, R.id.list)).getChildAt(1));
        tap(refund, R.id.tv_submit);
        AppTestSupport.waitUntil(refund::isFinishing);
        assertTrue(call("/api/order/order/queryOrderDetail?orderNo=" + orderNo, null).contains("\"orderStatus\":\"3\""));
    }
}
