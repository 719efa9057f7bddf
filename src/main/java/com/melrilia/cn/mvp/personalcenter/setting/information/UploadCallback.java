/*
 * Turns the upload outcome into view calls. A success is cast to UploadHeadPicModel and handed to
 * onHeadPicUploaded; a failure message goes to showMessage. The presenter passes 0 as the base
 * callback's third argument.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class UploadCallback extends BaseCallback {
    final EditInformationPresenter presenter;

    UploadCallback(EditInformationPresenter presenter, BaseView baseView, int showingWaiting) {
        super(baseView, showingWaiting);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        UploadHeadPicModel model = (UploadHeadPicModel) o;
        presenter.view.onHeadPicUploaded(model);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
