/*
 * Routes the outcome of SendPresenter.uploadPicture back to the screen: the result is cast to
 * UploadPictureDataModel and passed to onUploadPictureSuccess, and an error message goes to
 * showMessage.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.send;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

class UploadPictureCallback extends BaseCallback {
    final SendPresenter presenter;

    UploadPictureCallback(SendPresenter presenter, BaseView view, int type) {
        super(view, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // Reaches the view through the presenter rather than the view given to the superclass,
        // which is the same object because SendPresenter passes its own view.
        UploadPictureDataModel model = (UploadPictureDataModel) data;
        presenter.view.onUploadPictureSuccess(model);
    }

    @Override
    public void onError(String message) {
        presenter.view.showMessage(message);
    }
}
