/*
 * Routes the result of the payout-list request to the presenter's view: success casts the payload
 * to LoveMoneyListModel and passes it on, and failure shows the message.
 */
package com.melrilia.cn.mvp.waterhome.lovemoney;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class LoveMoneyCallback extends BaseCallback {
  final LoveMoneyPresenter presenter;

  LoveMoneyCallback(LoveMoneyPresenter presenter, BaseView view, int showError) {
    super(view, showError);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object t) {
    // The cast throws ClassCastException for any other type, while null passes through and the
    // activity treats it as no records.
    LoveMoneyListModel list = (LoveMoneyListModel) t;
    presenter.view.onLoveMoneyListLoaded(list);
  }

  @Override
  public void onFailure(String message) {
    presenter.view.showMessage(message);
  }
}
