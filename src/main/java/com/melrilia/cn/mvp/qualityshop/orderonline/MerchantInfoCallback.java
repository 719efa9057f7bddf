/*
 * Delivers the response requested by OrderOnlinePresenter.loadMerchantInfo to the presenter's
 * view. On success the data is cast to MerchantInfoModel for showMerchantInfo, so any other type
 * fails the cast; on failure the message goes to showMessage.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class MerchantInfoCallback extends BaseCallback {
  final OrderOnlinePresenter presenter;
  MerchantInfoCallback(OrderOnlinePresenter presenter, BaseView view, int requestCode) {
    super(view, requestCode);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object data) {
    MerchantInfoModel model = (MerchantInfoModel) data;
    presenter.view.showMerchantInfo(model);
  }

  @Override
  public void onFailure(String msg) {
    presenter.view.showMessage(msg);
  }
}
