/*
 * Hands the result of a rescue list page request to the presenter's view. A reply is cast to
 * WaterRescueListModel and passed on; a failure shows its message and then reports the failed
 * page.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueListModel;

class RescueListCallback extends BaseCallback {
    final RescuePresenter presenter;

    RescueListCallback(RescuePresenter rescuePresenter, BaseView view, int type) {
        super(view, type);
        presenter = rescuePresenter;
    }

    @Override
    public void onSuccess(Object model) {
        // The cast throws ClassCastException if the reply is any other model type.
        WaterRescueListModel model1 = (WaterRescueListModel)model;
        presenter.view.onRescueListLoaded(model1);
    }

    @Override
    public void onFailure(String error) {
        presenter.view.showMessage(error);
        presenter.view.onPageFailed();
    }
}
