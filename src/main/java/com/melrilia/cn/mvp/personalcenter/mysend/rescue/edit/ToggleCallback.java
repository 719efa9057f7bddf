/*
 * Passes a successful answer to showSubmitResult as a BaseModel, which flips the activity's
 * submitEnabled. A failure only reaches showMessage and leaves submitEnabled as it was.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class ToggleCallback extends BaseCallback {
    final RescueEditPresenter presenter;

    ToggleCallback(RescueEditPresenter presenter, BaseView view, int taskCode) {
        super(view, taskCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        BaseModel model = (BaseModel) result;
        presenter.view.showSubmitResult(model);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
