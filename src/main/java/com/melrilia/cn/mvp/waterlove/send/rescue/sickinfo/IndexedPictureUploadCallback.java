/*
 * Upload callback that remembers which slot a picture belongs to. The position given at
 * construction is written onto the parsed result before the view's onIndexedPictureUploaded
 * receives it.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

class IndexedPictureUploadCallback extends BaseCallback {

  final SickInfoPresenter presenter;
  final int position;

  IndexedPictureUploadCallback(SickInfoPresenter presenter, BaseView view, int showToast, int position) {
    super(view, showToast);
    this.presenter = presenter;
    this.position = position;
  }

  @Override
  public void onSuccess(Object o) {
    // The response must be an UploadPictureDataModel, or the cast throws ClassCastException; a
    // failure goes to showMessage instead.
    UploadPictureDataModel dataModel = (UploadPictureDataModel) o;
    dataModel.position = position;
    presenter.view.onIndexedPictureUploaded(dataModel);
  }

  @Override
  public void onFailure(String message) {
    presenter.view.showMessage(message);
  }
}
