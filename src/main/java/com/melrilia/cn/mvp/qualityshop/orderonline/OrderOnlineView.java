/*
 * Screen contract the order callbacks report to: one show method per response, plus BaseView's
 * showMessage for failures.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

public interface OrderOnlineView extends BaseView {

    void showOrderInfo(BaseModel model);

    void showPaymentInfo(BaseModel model);

    void showMerchantInfo(MerchantInfoModel model);
}
