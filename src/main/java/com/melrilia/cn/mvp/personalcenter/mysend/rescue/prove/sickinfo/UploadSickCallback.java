/*
 * Carries sick-picture upload replies from ProveSickInfoPresenter back to ProveSickInfoView; on
 * failure, the error text reaches showMessage.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

/**
 * Delivers the upload response to showUploadResult. ProveSickInfoPresenter passes this callback
 * from uploadSickPicture, and onSuccess casts to UploadPictureDataModel.
 */
class UploadSickCallback extends BaseCallback {

    final ProveSickInfoPresenter presenter;
    UploadSickCallback(ProveSickInfoPresenter proveSickInfoPresenter, BaseView view, int i) {
        super(view,i);
        this.presenter = proveSickInfoPresenter;
    }

    @Override
    public void onSuccess(Object o) {
        // No position is attached here, unlike the water upload, so the view gets the model
        // exactly as the server returned it.
        UploadPictureDataModel dataModel = (UploadPictureDataModel) o;
        presenter.view.showUploadResult(dataModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
