/*
 * Issues the two refund requests for ApplyRefundActivity: getRefundInfo fetches the page details,
 * and submitRefund posts the chosen reason as a JSON body. Each request hands its result to its
 * own callback and from there to the view.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.applyrefund;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundView> {

    public ApplyRefundPresenter(ApplyRefundView view) {
        super(view);
    }

    /**
     * 获取申请退款页面信息
     */
    public void getRefundInfo(String token, String orderNo) {
        subscribe(apiService.applyRefundPre(token, orderNo), new ApplyRefundInfoCallback(this, view, 0));
    }

    /**
     * 提交申请退款
     */
    public void submitRefund(String token, String orderNo, String refundReason) {
        // cache is cleared first so keys from an earlier use cannot get into this body; e.g. order
        // A1 with reason X gives a JSON object with originalOrderNo A1 and refundReason X.
        cache.clear();
        cache.put("originalOrderNo", orderNo);
        cache.put("refundReason", refundReason);
        String body = gson.toJson(cache);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        subscribe(apiService.applyRefund(token, requestBody), new ApplyRefundSubmitCallback(this, view, 0));
    }
}
