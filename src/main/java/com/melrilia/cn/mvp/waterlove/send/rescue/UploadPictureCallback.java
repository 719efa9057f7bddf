/*
 * Receives the response of the presenter's uploadPicture request and passes it to the view's
 * onPictureUploaded, or shows the error message.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

class UploadPictureCallback extends BaseCallback {

    UploadPictureCallback(SendRescuePresenter presenter, BaseView view, int callbackId) {
        // The view and callback id go to the base class unchanged; the presenter is kept so the
        // typed view can be reached.
        super(view, callbackId);
        this.presenter = presenter;
    }

    final SendRescuePresenter presenter;


    @Override
    public void onSuccess(Object o) {
        // A response of any other type would throw ClassCastException here.
        UploadPictureDataModel uploadPictureDataModel= (UploadPictureDataModel) o;
        presenter.view.onPictureUploaded(uploadPictureDataModel);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);

    }
}
