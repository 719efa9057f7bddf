/*
 * Passes the review submission reply to the view: a success goes to onEvaluateSuccess as a
 * BaseModel, and an error message goes to showMessage.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.evaluate;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class OrderEvaluateCallback extends BaseCallback {
  final EvaluatePresenter presenter;

  OrderEvaluateCallback(EvaluatePresenter presenter, BaseView view, int code) {
    super(view, code);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object response) {
    BaseModel result = (BaseModel) response;
    presenter.view.onEvaluateSuccess(result);
  }

  @Override
  public void onError(String msg) {
    presenter.view.showMessage(msg);
  }
}
