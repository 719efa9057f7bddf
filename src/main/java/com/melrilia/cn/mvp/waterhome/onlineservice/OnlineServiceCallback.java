package com.melrilia.cn.mvp.waterhome.onlineservice;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

/**
 * Passes the page result to the view; the page number goes on to BaseCallback.
 */
class OnlineServiceCallback extends BaseCallback {
  final OnlineServicePresenter presenter;

  OnlineServiceCallback(OnlineServicePresenter presenter, BaseView baseView, int page) {
    super(baseView, page);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object object) {
    // The cast expects an OnlineServiceListModel; any other type throws ClassCastException.
    OnlineServiceListModel model = (OnlineServiceListModel) object;

    presenter.view.showList(model);
  }

  @Override
  public void onFailure(String msg) {
    // A failure shows the message and lets the view count back the failed page.
    presenter.view.showMessage(msg);
    presenter.view.onPageFailed();
  }
}
