/*
 * Receives the projectComplete response, casts it to WaterRescueRandomModel and passes it to the
 * view's showRescueData; on failure, the message is shown through showMessage instead.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.end;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class RescueRandomCallback extends BaseCallback {

    final RescueEndPresenter presenter;

    RescueRandomCallback(RescueEndPresenter presenter, BaseView baseView, int type) {
        super(baseView, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast throws ClassCastException if the response is of any other type.
        WaterRescueRandomModel model = (WaterRescueRandomModel) response;
        presenter.view.showRescueData(model);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
