/*
 * Hands the rescue details request's result to the presenter's view. The result is cast to
 * GetRescueDetailsDataModel for showRescueDetails; the error text goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class RescueDetailsCallback extends BaseCallback {
    final RescuePresenter presenter;

    RescueDetailsCallback(RescuePresenter presenter, BaseView view, int loadType) {
        super(view, loadType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        GetRescueDetailsDataModel responseModel = (GetRescueDetailsDataModel) object;
        presenter.view.showRescueDetails(responseModel);
    }

    @Override
    public void onError(String error) {
        presenter.view.showMessage(error);
    }
}
