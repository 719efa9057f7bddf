/*
 * A BaseCallback for the volunteer-data request. A success result goes to the presenter's view
 * through showVolunteerData, and an error string goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;

/**
 * Hands the member's volunteer record to showVolunteerData; errors go to showMessage.
 */
class RescueInfoCallback extends BaseCallback {
    final RescuePresenter presenter;

    /**
     * The view and loadType go to BaseCallback; the presenter is kept so results reach
     * presenter.view.
     */
    RescueInfoCallback(RescuePresenter presenter, BaseView view, int loadType) {
        super(view, loadType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // object must be a VolunteerDataModel, or the cast fails.
        presenter.view.showVolunteerData((VolunteerDataModel) object);
    }

    @Override
    public void onError(String s) {
        presenter.view.showMessage(s);
    }
}
