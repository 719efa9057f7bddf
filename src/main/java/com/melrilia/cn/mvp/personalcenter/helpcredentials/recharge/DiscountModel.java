/*
 * Plain holder of discount plan fields; RechargeActivity uses reward as the cap on a typed
 * discount.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge;

public class DiscountModel {

    public String planName;
    public int reward;
    public String balance;
    public String userPlanId;
    public String name;
}
