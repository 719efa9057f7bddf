/*
 * Delivers the result of the head-picture upload started by PerfectInfoPresenter.uploadHeadPic to
 * the view. The UploadHeadPicModel goes to onHeadPicUploaded on success, and the failure message
 * goes to showMessage.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.setting.information.UploadHeadPicModel;

class HeadPicCallback extends BaseCallback {

    final PerfectInfoPresenter presenter;

    HeadPicCallback(PerfectInfoPresenter presenter, BaseView view, int mode) {
        super(view, mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        // A result that is not an UploadHeadPicModel throws ClassCastException at this cast.
        UploadHeadPicModel model = (UploadHeadPicModel) t;
        presenter.view.onHeadPicUploaded(model);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
