/*
 * Handles the member-info response for PersonalCenterPresenter. On success it casts the data to
 * LoginDataModel and passes it to the view's onLogin; on error it shows the message.
 */
package com.melrilia.cn.mvp.personalcenter;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.LoginDataModel;

class LoginCallback extends BaseCallback {
  final PersonalCenterPresenter presenter;

  LoginCallback(PersonalCenterPresenter presenter, BaseView view, int type) {
    super(view, type);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object data) {
    LoginDataModel model = (LoginDataModel)data;
    this.presenter.view.onLogin(model);
  }

  @Override
  public void onError(String message) {
    this.presenter.view.showMessage(message);
  }
}
