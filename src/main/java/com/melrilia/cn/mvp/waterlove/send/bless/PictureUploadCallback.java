/*
 * Routes the answer of one picture upload to the view. A success is cast to UploadPictureDataModel
 * and passed to onPictureUploaded, and a failure message goes to showMessage, which the fragment
 * also counts as a finished upload.
 */
package com.melrilia.cn.mvp.waterlove.send.bless;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

class PictureUploadCallback extends BaseCallback {
    final SendBlessPresenter presenter;

    PictureUploadCallback(SendBlessPresenter sendBlessPresenter, BaseView baseView, int i) {
        super(baseView, i);
        this.presenter = sendBlessPresenter;
    }

    @Override
    public void onSuccess(Object obj) {
        UploadPictureDataModel model = (UploadPictureDataModel) obj;
        presenter.view.onPictureUploaded(model);
    }

    @Override
    public void onFailure(String str) {
        presenter.view.showMessage(str);
    }
}
