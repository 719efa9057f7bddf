/*
 * Handles the head-picture upload response for PersonalCenterPresenter. On success it casts the
 * result to UploadHeadPicModel and passes it to onUploadHeadPic; on error it shows the message.
 */
package com.melrilia.cn.mvp.personalcenter;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.setting.information.UploadHeadPicModel;

class UploadHeadPicCallback extends BaseCallback {
  final PersonalCenterPresenter presenter;

  UploadHeadPicCallback(PersonalCenterPresenter presenter, BaseView view, int type) {
    super(view, type);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object data) {
    // Throws ClassCastException if the response is any other type.
    UploadHeadPicModel model = (UploadHeadPicModel)data;
    this.presenter.view.onUploadHeadPic(model);
  }

  @Override
  public void onError(String message) {
    this.presenter.view.showMessage(message);
  }
}
