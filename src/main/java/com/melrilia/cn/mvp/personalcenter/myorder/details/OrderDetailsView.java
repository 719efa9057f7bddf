/*
 * Screen contract for order details. Each presenter callback calls the method for its result:
 * order details, WeChat pay data or Alipay data. Errors go through showMessage instead.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;

interface OrderDetailsView extends BaseView {

    void showDetails(OrderDetailsDataModel freeActivityModel);

    void showWeChatPay(WeChatPayDataModel weChatPayModel);

    void showAliPay(AliPayModel aliPayModel);
}
