package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

/**
 * Delivers the upload response to onUploadSuccess. ProveSickInfoPresenter passes this callback
 * from uploadWaterPicture, and onSuccess casts to UploadPictureDataModel.
 */
class UploadWaterCallback extends BaseCallback {

    final ProveSickInfoPresenter presenter;
    final int position;
    UploadWaterCallback(ProveSickInfoPresenter proveSickInfoPresenter, BaseView view, int i, int position) {
        super(view,i);
        this.presenter = proveSickInfoPresenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object o) {
        UploadPictureDataModel dataModel = (UploadPictureDataModel) o;
        // The index reserved for this picture in the sent list, so out-of-order replies keep
        // their slots.
        dataModel.position = position;
        presenter.view.onUploadSuccess(dataModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
