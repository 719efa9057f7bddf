package com.melrilia.cn.mvp.waterlove.rescue.report;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

/**
 * Sends the picture upload result to the presenter's view.
 */
class ReportUploadCallback extends BaseCallback {
    final ReportPresenter presenter;

    ReportUploadCallback(ReportPresenter presenter, BaseView view, int i) {
        super(view, i);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The response must be an UploadPictureDataModel, or this cast throws.
        UploadPictureDataModel model = (UploadPictureDataModel) o;
        presenter.view.showUploadResult(model);
    }

    @Override
    public void onFailure(String msg) {
        // On failure the message is shown; during uploads it counts as an answered upload.
        presenter.view.showMessage(msg);
    }
}
