/*
 * Routes the volunteer data request to the presenter's view. Success is cast to
 * VolunteerDataModel, from the personal center package, and shown with showVolunteerData; failure
 * text goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;

class VolunteerCallback extends BaseCallback {
    final RescuePresenter presenter;

    VolunteerCallback(RescuePresenter presenter, BaseView view, int loadType) {
        super(view, loadType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        VolunteerDataModel responseModel = (VolunteerDataModel) object;
        presenter.view.showVolunteerData(responseModel);
    }

    @Override
    public void onError(String s) {
        presenter.view.showMessage(s);
    }
}
