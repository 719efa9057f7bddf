/*
 * Request callback that passes the loaded rescue list to the presenter's view, or reports a
 * failure to that view.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class WaterRescueListCallback extends BaseCallback {
    final WaterRescuePresenter presenter;

    WaterRescueListCallback(WaterRescuePresenter waterRescuePresenter, BaseView baseView, int requestCode) {
        super(baseView, requestCode);
        this.presenter = waterRescuePresenter;
    }

    @Override
    public void onSuccess(Object model) {
        // Casts the result to WaterRescueListModel, so this callback must only be used for the
        // list request.
        this.presenter.view.showRescueList((WaterRescueListModel) model);
    }

    @Override
    public void onError(String message) {
        // Failures reach the view as a message, then as onPageFailed.
        this.presenter.view.showMessage(message);
        this.presenter.view.onPageFailed();
    }
}
