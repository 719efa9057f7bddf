/*
 * Contract the callbacks drive: one display method per request result, with errors going through
 * the showMessage method inherited from BaseView.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;

interface SubmitOrderView extends BaseView {

    void showSubmitOrder(SubmitOrderDataModel orderModel);

    void showPay(PayModel orderModel);

    void showWeChatPay(WeChatPayDataModel orderModel);

    void showAliPay(AliPayModel orderModel);
}
