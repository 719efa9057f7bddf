/*
 * Callback for a plain picture upload. Success casts the response to UploadPictureDataModel and
 * hands it to the view's onPictureUploaded, while a failure message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

class PictureUploadCallback extends BaseCallback {

  final SickInfoPresenter presenter;

  /**
   * showToast is passed unchanged to BaseCallback.
   */
  PictureUploadCallback(SickInfoPresenter presenter, BaseView view, int showToast) {
    super(view, showToast);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object o) {
    UploadPictureDataModel dataModel = (UploadPictureDataModel) o;
    presenter.view.onPictureUploaded(dataModel);
  }

  @Override
  public void onFailure(String message) {
    presenter.view.showMessage(message);
  }
}
