/*
 * Delivers the volunteer lookup: a success is cast to VolunteerDataModel and shown through
 * showVolunteer, and an error text goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;

class VolunteerCallback extends BaseCallback {

    final BlessDetailsPresenter presenter;

    VolunteerCallback(BlessDetailsPresenter presenter, BaseView view, int failStrategy) {
        super(view, failStrategy);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast requires the request started by loadVolunteer to yield a VolunteerDataModel;
        // any other type throws ClassCastException.
        VolunteerDataModel model = (VolunteerDataModel) data;
        presenter.view.showVolunteer(model);
    }

    @Override
    public void onError(String errorMsg) {
        presenter.view.showMessage(errorMsg);
    }
}
