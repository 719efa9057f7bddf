/*
 * The contract that MerchantCallback uses to hand a merchant result to the screen.
 */
package com.melrilia.cn.mvp.buysuccess.forward;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe.RandomMerchantModel;

interface ForwardView extends BaseView {

    void showMerchant(RandomMerchantModel merchant);
}
