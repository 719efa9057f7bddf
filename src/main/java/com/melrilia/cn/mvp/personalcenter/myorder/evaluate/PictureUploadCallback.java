package com.melrilia.cn.mvp.personalcenter.myorder.evaluate;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

/**
 * Handles one picture upload reply. An error still reaches showMessage, which counts it toward
 * the total, so the review is submitted after the last reply either way.
 */
class PictureUploadCallback extends BaseCallback {
  final EvaluatePresenter presenter;

  PictureUploadCallback(EvaluatePresenter presenter, BaseView view, int code) {
    super(view, code);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object response) {
    UploadPictureDataModel result = (UploadPictureDataModel) response;
    presenter.view.onPictureUploaded(result);
  }

  @Override
  public void onError(String msg) {
    presenter.view.showMessage(msg);
  }
}
