/*
 * Reply handler for applyVolunteer. It casts the success payload to VolunteerDataModel and passes
 * it to onVolunteerDataLoaded, and it shows any failure text as a message.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;

class VolunteerDataCallback extends BaseCallback {
    final ApplyVolunteerPresenter presenter;

    VolunteerDataCallback(ApplyVolunteerPresenter presenter, BaseView view, int mode) {
        super(view, mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // A payload of any other type throws ClassCastException here, and then the view gets
        // neither the data nor a message.
        VolunteerDataModel volunteerDataModel = (VolunteerDataModel) object;
        presenter.view.onVolunteerDataLoaded(volunteerDataModel);
    }

    @Override
    public void onFailure(String errorInfo) {
        presenter.view.showMessage(errorInfo);
    }
}
