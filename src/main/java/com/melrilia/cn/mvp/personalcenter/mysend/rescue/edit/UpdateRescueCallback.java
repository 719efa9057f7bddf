/*
 * Casts a successful answer to UpdateRescueModel and passes it to showUpdateResult, which fills
 * the form and picture grid. A failure only reaches showMessage, so the form stays as it is.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class UpdateRescueCallback extends BaseCallback {
    final RescueEditPresenter presenter;

    UpdateRescueCallback(RescueEditPresenter presenter, BaseView view, int taskCode) {
        super(view, taskCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        UpdateRescueModel model = (UpdateRescueModel) result;
        presenter.view.showUpdateResult(model);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
