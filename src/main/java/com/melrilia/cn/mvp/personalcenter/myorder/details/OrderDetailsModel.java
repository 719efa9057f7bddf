/*
 * Full details of one order, each part a nested model: merchant, ordered goods, order figures,
 * coupon, two separate group models and usage tips, plus type and status strings. None of the
 * nested fields has a default, so any part not set stays null.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;

import java.util.List;

class OrderDetailsModel {

    /** 商家信息 */
    public MerchantModel merchantInfo;
    /**
     * 订单商品信息
     */
    public List<GoodsModel> goodInfoList;
    /** 订单信息 */
    public OrderInfoModel orderInfo;
    /** 优惠码信息 */
    public CouponInfoModel couponInfo;
    /** 团购订单信息 */
    public GroupOrderInfoModel groupOrderInfo;
    /** 订单使用话术信息 */
    public OrderTipModel tipInfo;

    /**
     * 订单类型
     */
    public String orderType;

    /**
     * 订单状态
     */
    public String orderStatus;

    /**
     * 参团状态
     */
    public String groupStatus;

    /** 团购订单信息 */
    public GroupBuyOrderInfoModel groupBuyOrderInfo;
}
