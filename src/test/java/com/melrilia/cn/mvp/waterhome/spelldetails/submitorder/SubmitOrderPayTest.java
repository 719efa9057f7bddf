/*
 * Walks the order screen's presenter calls against the backend for a new group. It submits the
 * cart, creates the order, requests a WeChat payment, and then checks that the order status is
 * still 0. The view stores each model in the volatile answer field, and await clears that field
 * and polls for the next reply. So the calls run strictly one after another, and a reply can feed
 * the next call, as the order number does.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellTestSupport;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitOrderPayTest {
    volatile Object answer;

    /** The order screen's calls: the cart, the order (PayCallback's body), the WeChat pay request; the order stays unpaid. */
    @Test
    public void theSubmittedOrderEndsUnpaid() throws Exception {
        SpellTestSupport.member();
        String groupNo = SpellTestSupport.newGroup();
        // Adds 2 of goods 301 to the group's cart as the owner, so the submit below returns one
        // goods line.
        SpellTestSupport.call("/api/order/shoppingCart/add", "{\"groupNo\":\"" + groupNo + "\",\"goodsId\":\"301\",\"num\":2}");
        SubmitOrderPresenter presenter = new SubmitOrderPresenter(new SubmitOrderView() {
            public void showSubmitOrder(SubmitOrderDataModel m) { answer = m; }
            public void showPay(PayModel m) { answer = m; }
            public void showWeChatPay(WeChatPayDataModel m) { answer = m; }
            public void showAliPay(AliPayModel m) { answer = m; }
            public void showMessage(String s) { }
            public void hideLoading() { }
        });
        presenter.submitOrder(AppConstants.token, groupNo, "201");
        // One goods entry is expected, matching the single cart add.
        assertEquals(1, ((SubmitOrderDataModel) await()).data.goodInfo.size());
        presenter.payWithModel(AppConstants.token, "{\"groupNo\":\"" + groupNo + "\",\"merchantId\":\"201\",\"type\":\"6\"}");
        // The pay reply's data is the new order number, which the WeChat request and the status
        // query both use.
        String orderNo = ((PayModel) await()).data;
        // Only a pay request is made and nothing completes the payment, so the status read below
        // should still be 0.
        presenter.requestWeChatPay(AppConstants.token, "{\"type\":4,\"orderNo\":\"" + orderNo + "\",\"bizType\":\"6\"}");
        assertNotNull(((WeChatPayDataModel) await()).data);
        assertEquals("0", SpellTestSupport.call("/api/order/order/queryOrderDetail?orderNo=" + orderNo, "{}")
                .getAsJsonObject("data").get("orderStatus").getAsString());
        AppConstants.token = "";
    }

    private Object await() throws Exception {
        answer = null;
        AppTestSupport.waitUntil(() -> answer != null);
        return answer;
    }
}
