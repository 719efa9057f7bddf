/*
 * Sends each picture upload answer back to the activity as an UploadPictureDataModel, where it is
 * counted toward the submit threshold.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

/**
 * Each success or failure advances uploadedCount by one through showUploadResult; a failure
 * arrives there as null.
 */
class UploadPictureCallback extends BaseCallback {
    final RescueEditPresenter presenter;

    UploadPictureCallback(RescueEditPresenter presenter, BaseView view, int taskCode) {
        super(view, taskCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        UploadPictureDataModel model = (UploadPictureDataModel) result;
        presenter.view.showUploadResult(model);
    }

    @Override
    public void onFailure(String message) {
        // The message is shown first. The null result then still advances the count without adding
        // a path to uploadedPics.
        presenter.view.showMessage(message);
        presenter.view.showUploadResult(null);
    }
}
