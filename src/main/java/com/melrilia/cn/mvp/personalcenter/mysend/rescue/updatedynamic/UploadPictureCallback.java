/*
 * Delivers the picture-upload response to the presenter's view: success casts it to
 * UploadPictureDataModel for onPictureUploaded, and failure shows the message text.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

class UploadPictureCallback extends BaseCallback {

    final UpdateDynamicPresenter presenter;

    UploadPictureCallback(UpdateDynamicPresenter presenter, BaseView view, int i) {
        super(view, i);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // Any other response type makes this cast throw ClassCastException.
        UploadPictureDataModel dataModel = (UploadPictureDataModel) o;
        presenter.view.onPictureUploaded(dataModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
