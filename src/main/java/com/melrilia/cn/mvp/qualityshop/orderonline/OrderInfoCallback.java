/*
 * Delivers the response requested by OrderOnlinePresenter.loadOrderInfo to the presenter's view.
 * On success the data, cast to BaseModel, goes to showOrderInfo; on failure the message goes to
 * showMessage. Results go through presenter.view, not the view handed to the BaseCallback
 * constructor.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class OrderInfoCallback extends BaseCallback {
  final OrderOnlinePresenter presenter;
  OrderInfoCallback(OrderOnlinePresenter presenter, BaseView view, int requestCode) {
    super(view, requestCode);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object data) {
    BaseModel model = (BaseModel) data;
    presenter.view.showOrderInfo(model);
  }

  @Override
  public void onFailure(String msg) {
    presenter.view.showMessage(msg);
  }
}
