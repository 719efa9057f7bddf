/*
 * Handles the reply to updating and publishing payee details. Success casts the body to
 * SendRescueModel for onSickInfoUpdated; failure hands the message to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.send.rescue.SendRescueModel;

class UpdateSickInfoCallback extends BaseCallback {

  final SickInfoPresenter presenter;

  UpdateSickInfoCallback(SickInfoPresenter presenter, BaseView view, int showToast) {
    super(view, showToast);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object o) {
    // A body of any other type makes this cast throw ClassCastException.
    SendRescueModel dataModel = (SendRescueModel) o;
    presenter.view.onSickInfoUpdated(dataModel);
  }

  @Override
  public void onFailure(String message) {
    presenter.view.showMessage(message);
  }
}
