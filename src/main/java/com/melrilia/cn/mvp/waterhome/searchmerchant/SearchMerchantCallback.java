/*
 * Handles the result of the merchant search request. On success it casts the payload to
 * SearchMerchantDataModel and hands it to the presenter's view, and on error it passes the message
 * text to that same view.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class SearchMerchantCallback extends BaseCallback {
  private SearchMerchantPresenter presenter;

  SearchMerchantCallback(SearchMerchantPresenter presenter, BaseView view, int state) {
    // The view and state go unchanged to BaseCallback.
    super(view, state);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object model) {
    SearchMerchantDataModel merchantSearch = (SearchMerchantDataModel) model;
    presenter.view.showSearchMerchants(merchantSearch);
  }

  @Override
  public void onError(String policy) {
    presenter.view.showMessage(policy);
  }
}
