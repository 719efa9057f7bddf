/*
 * An order's coupon code and its status, both held as strings.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

class CouponInfoModel {
    /**
     * 优惠码
     */
    public String code;
    /**
     * 优惠码状态
     */
    public String status;
}
