/*
 * Callbacks the help screen implements to receive HelpPresenter results, one per request; errors
 * reach it through showMessage, inherited from BaseView.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;

public interface HelpView extends BaseView {

    void onLoveInfoLoaded(LoveInfoDataModel data);

    /**
     * Called by PayCallback with the result of createRecharge.
     */
    void onPaySuccess(PayModel payModel);

    void onWeChatPaySuccess(WeChatPayDataModel payModel);

    void onAliPaySuccess(AliPayModel payModel);

    void onPayValueLoaded(PayValueModel data);

    void onRandomMerchantLoaded(RandomMerchantModel data);

}
