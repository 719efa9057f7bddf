/*
 * Order number, pay and finish times, quantity, and total and paid amounts, all held as strings,
 * so they must be parsed before any arithmetic.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

class OrderInfoModel {
    /**
     * 订单编号
     */
    public String orderNo;

    /**
     * 支付时间
     */
    public String payTime;

    /**
     * 完成时间
     */
    public String finishTime;

    /**
     * 数量
     */
    public String num;

    /**
     * 订单总金额
     */
    public String totalAmount;

    /**
     * 实际支付金额
     */
    public String payAmount;
}
