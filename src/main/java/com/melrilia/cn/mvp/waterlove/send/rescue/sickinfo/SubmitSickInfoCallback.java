/*
 * Handles the reply to submitting patient details. Success casts the body to SendRescueModel and
 * passes it to onSickInfoSubmitted; failure shows the server message through showMessage.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.send.rescue.SendRescueModel;

class SubmitSickInfoCallback extends BaseCallback {

  final SickInfoPresenter presenter;

  SubmitSickInfoCallback(SickInfoPresenter presenter, BaseView view, int showToast) {
    super(view, showToast);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object o) {
    // A body of any other type makes this cast throw ClassCastException.
    SendRescueModel dataModel = (SendRescueModel) o;
    presenter.view.onSickInfoSubmitted(dataModel);
  }

  @Override
  public void onFailure(String message) {
    presenter.view.showMessage(message);
  }
}
