/*
 * Delivers the paged merchant search response to the info view. On error it shows the message,
 * then lets the view roll back the page it asked for.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant.info;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class SearchMerchantInfoCallback extends BaseCallback {
  private SearchMerchantInfoPresenter presenter;

  SearchMerchantInfoCallback(SearchMerchantInfoPresenter presenter, BaseView view, int state) {
    super(view, state);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object model) {
    SearchMerchantInfoDataModel searchMerchantInfo = (SearchMerchantInfoDataModel) model;
    presenter.view.showMerchantInfo(searchMerchantInfo);
  }

  @Override
  public void onError(String policy) {
    presenter.view.showMessage(policy);
    // Without this call, after a failed next-page request the all-loaded flag would stay set and
    // loadMore would keep returning early.
    presenter.view.onPageFailed();
  }
}
