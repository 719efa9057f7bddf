/*
 * Result handler for a picture upload. On success the response is cast to UploadPictureDataModel
 * and given to the view's onPictureUploaded; on failure the message goes to showMessage.
 */
package com.melrilia.cn.mvp.personalcenter.feedback;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

class UploadPictureCallback extends BaseCallback {
    final FeedBackPresenter presenter;

    UploadPictureCallback(FeedBackPresenter presenter, BaseView view, int type) {
        super(view, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object baseModel) {
        // The cast assumes the upload call yields an UploadPictureDataModel; a response of any
        // other type would throw ClassCastException here.
        UploadPictureDataModel data = (UploadPictureDataModel) baseModel;
        presenter.view.onPictureUploaded(data);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
