/*
 * Routes the outcome of WaterRescuePresenter.loadVolunteers to the presenter's view: the volunteer
 * payload goes to showVolunteers and an error message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;

class VolunteerCallback extends BaseCallback {
    final WaterRescuePresenter presenter;

    VolunteerCallback(WaterRescuePresenter presenter, BaseView view, int flag) {
        super(view, flag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the request yields a VolunteerDataModel; a payload of another type
        // throws ClassCastException.
        VolunteerDataModel model = (VolunteerDataModel) data;
        presenter.view.showVolunteers(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
