/*
 * Passes a presenter request's answer to the activity, casting a successful answer to BaseModel
 * before handing it on.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

/**
 * On success, calls showDeleteResult, which closes the screen. Failures are shown as a message.
 */
class UpdateResultCallback extends BaseCallback {
    final RescueEditPresenter presenter;

    UpdateResultCallback(RescueEditPresenter presenter, BaseView view, int taskCode) {
        super(view, taskCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // A success result of any other type throws ClassCastException here.
        BaseModel model = (BaseModel) result;
        presenter.view.showDeleteResult(model);
    }

    @Override
    public void onFailure(String message) {
        // The screen stays open and deletedPics is kept, because showDeleteResult is not called on
        // this path.
        presenter.view.showMessage(message);
    }
}
