/*
 * Requests an order's coupon from the API, passing the caller's token as userId, and hands the
 * reply to a CouponDataCallback with request code 0.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.couponcode;

import com.melrilia.cn.base.BasePresenter;

public class CouponCodePresenter extends BasePresenter<CouponCodeView> {

    public CouponCodePresenter(CouponCodeView view) {
        super(view);
    }

    public void loadCouponCode(String userId, String orderNo) {
        subscribe(apiService.queryCoupon(userId, orderNo), new CouponDataCallback(this, view, 0));
    }
}
