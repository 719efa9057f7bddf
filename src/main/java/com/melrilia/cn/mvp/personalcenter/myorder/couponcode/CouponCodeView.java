/*
 * Screen contract that receives the loaded coupon response for display.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.couponcode;

import com.melrilia.cn.base.BaseView;

interface CouponCodeView extends BaseView {

    void showCouponCode(CouponCodeDataModel model);
}
