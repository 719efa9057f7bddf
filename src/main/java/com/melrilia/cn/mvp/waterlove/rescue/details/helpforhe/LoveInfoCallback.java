/*
 * Network callback that passes a loaded result to the presenter's view through onLoveInfoLoaded,
 * or shows the error message on failure.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class LoveInfoCallback extends BaseCallback {
    private final HelpPresenter presenter;

    LoveInfoCallback(HelpPresenter presenter, BaseView view, int code) {
        super(view, code);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object model) {
        // The cast throws ClassCastException if the request yields any other model type.
        LoveInfoDataModel dataModel = (LoveInfoDataModel) model;
        presenter.view.onLoveInfoLoaded(dataModel);
    }

    @Override
    public void onFailure(String errorMessage) {
        presenter.view.showMessage(errorMessage);
    }
}
