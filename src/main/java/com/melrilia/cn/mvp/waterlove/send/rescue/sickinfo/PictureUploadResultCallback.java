/*
 * Callback for a supplement picture upload. It follows the same path as the plain upload callback,
 * but success goes to onSupplementPictureUploaded, so the view can tell these uploads apart from
 * the others.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

class PictureUploadResultCallback extends BaseCallback {

  final SickInfoPresenter presenter;

  PictureUploadResultCallback(SickInfoPresenter presenter, BaseView view, int showToast) {
    super(view, showToast);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object o) {
    UploadPictureDataModel dataModel = (UploadPictureDataModel) o;
    presenter.view.onSupplementPictureUploaded(dataModel);
  }

  @Override
  public void onFailure(String message) {
    presenter.view.showMessage(message);
  }
}
