/*
 * Set of callbacks the presenter uses to deliver each request result to the screen, one show
 * method per model type, plus showMessage from BaseView for errors.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe.RandomMerchantModel;

public interface BlessForHeView extends BaseView {
    void showBlessForHe(BlessForHeModel model);

    void showPay(PayModel model);

    void showWeChatPay(WeChatPayDataModel model);

    void showAliPay(AliPayModel model);

    void showRandomMerchant(RandomMerchantModel model);
}
