/*
 * Handles the result of the volunteer request and passes it to the presenter's view. A success
 * payload is cast to VolunteerDataModel and goes to showVolunteer, and an error message goes to
 * showMessage.
 */
package com.melrilia.cn.mvp.waterlove.userselect;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;

class VolunteerDataCallback extends BaseCallback {
  final UserSelectPresenter presenter;

  VolunteerDataCallback(UserSelectPresenter presenter, BaseView baseView, int requestTag) {
    super(baseView, requestTag);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object data) {
    VolunteerDataModel order = (VolunteerDataModel) data;
    presenter.view.showVolunteer(order);
  }

  @Override
  public void onError(String msg) {
    presenter.view.showMessage(msg);
  }
}
