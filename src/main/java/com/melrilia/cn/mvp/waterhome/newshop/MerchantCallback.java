package com.melrilia.cn.mvp.waterhome.newshop;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

/**
 * Hands a merchant page to the presenter's view, and failures to its message display and
 * onPageFailed.
 */
class MerchantCallback extends BaseCallback {
  final com.melrilia.cn.mvp.waterhome.newshop.MerchantPresenter presenter;

  MerchantCallback(com.melrilia.cn.mvp.waterhome.newshop.MerchantPresenter presenter,
      BaseView view, int requestType) {
    super(view, requestType);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object result) {
    // Assumes the result is a MerchantDataModel; any other type throws ClassCastException.
    MerchantDataModel data = (MerchantDataModel)result;
    presenter.view.showMerchants(data);
  }

  @Override
  public void onFailure(String message) {
    presenter.view.showMessage(message);
    presenter.view.onPageFailed();
  }
}
