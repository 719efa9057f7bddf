/*
 * Results the presenter passes to the recharge screen: the discount plan, the created order's
 * trade number, and the WeChat or Alipay payment data.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;

public interface RechargeView extends BaseView {

    void showDiscount(DiscountDataModel out);

    void showPayData(PayModel out);

    void showWeChatData(WeChatPayDataModel out);

    void showAliPayData(AliPayModel out);
}
