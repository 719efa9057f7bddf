/*
 * Response wrapper whose data field holds the coupon passed to showCouponCode.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.couponcode;

import com.melrilia.cn.base.BaseModel;

public class CouponCodeDataModel extends BaseModel {

    public CouponCodeModel data;
}
