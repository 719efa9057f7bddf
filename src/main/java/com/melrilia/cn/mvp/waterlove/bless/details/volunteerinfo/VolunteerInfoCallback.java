/*
 * Receives the result of the volunteer info request that VolunteerInfoPresenter subscribes to. On
 * success it passes the response to the presenter's view, and on failure it passes the error
 * message.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;

class VolunteerInfoCallback extends BaseCallback {
    final VolunteerInfoPresenter presenter;

    VolunteerInfoCallback(VolunteerInfoPresenter presenter, BaseView view, int callbackType) {
        super(view, callbackType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast assumes the subscribed call yields a VolunteerDataModel; any other response
        // type throws ClassCastException here.
        VolunteerDataModel volunteerModel = (VolunteerDataModel) response;
        presenter.view.showVolunteerInfo(volunteerModel);
    }

    @Override
    public void onFailure(String message) {
            presenter.view.showMessage(message);
    }
}
