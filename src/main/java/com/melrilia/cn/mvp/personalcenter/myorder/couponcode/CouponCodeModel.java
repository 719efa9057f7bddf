/*
 * Coupon for one order; merchantId drives the row click, and code drives the text and the QR
 * image.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.couponcode;

class CouponCodeModel {

    /**
     * 商家ID
     */
    public String merchantId;

    /**
     * 商家名称
     */
    public String merchantName;

    /**
     * 商家图片
     */
    public String merchantPic;

    /**
     * 优惠码
     */
    public String code;
}
