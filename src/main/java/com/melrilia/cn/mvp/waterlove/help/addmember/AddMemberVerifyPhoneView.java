/*
 * Receives results for the add-member screen: each show method gets the parsed model of one
 * presenter request. The callbacks send failures to showMessage instead.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.regist.VerifyCodeModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;

interface AddMemberVerifyPhoneView extends BaseView {
    void showVerifyCode(VerifyCodeModel model);

    void showPay(PayModel model);

    void showWeChatPay(WeChatPayDataModel model);

    void showAliPay(AliPayModel model);
}
