/*
 * Handles the reply to uploadReportPicture: a successful reply is cast to UploadPictureDataModel
 * and handed to the view's onUploadFailed method, and a failure message goes to showMessage.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

class UploadReportCallback extends BaseCallback {

    final ProveSickInfoPresenter presenter;
    UploadReportCallback(ProveSickInfoPresenter proveSickInfoPresenter, BaseView view, int i) {
        super(view,i);
        this.presenter = proveSickInfoPresenter;
    }

    @Override
    public void onSuccess(Object o) {
        UploadPictureDataModel dataModel = (UploadPictureDataModel) o;
        // A successful report result arrives at onUploadFailed, so ProveSickInfoView's
        // implementation of that method receives report results.
        presenter.view.onUploadFailed(dataModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
