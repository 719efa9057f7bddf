/*
 * Methods the presenter's reply callbacks call on the order screen, one for each request. Failures
 * of any request go to showMessage from BaseView.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;

interface SubmitAssembleOrderView extends BaseView {
    void showOrder(SubmitAssembleOrderDataModel model);

    void showPay(PayModel payModel);

    void showWeChatPay(WeChatPayDataModel model);

    void showAliPay(AliPayModel model);

}
