/*
 * Response wrapper whose data field holds the discount plan details read by showDiscount.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge;

import com.melrilia.cn.base.BaseModel;

public class DiscountDataModel extends BaseModel {
    public DiscountModel data;
}
