/*
 * Reply handler for the area-list request. It casts the success payload to AreaDataModel and hands
 * it to the view, and it shows any failure text as a message.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.main.AreaDataModel;

class AreaDataCallback extends BaseCallback {
    final ApplyVolunteerPresenter presenter;

    AreaDataCallback(ApplyVolunteerPresenter presenter, BaseView view, int mode) {
        super(view, mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast assumes this request yields an AreaDataModel. Any other payload type throws
        // ClassCastException here.
        AreaDataModel model = (AreaDataModel) object;
        presenter.view.onAreasLoaded(model);
    }

    @Override
    public void onFailure(String errorInfo) {
        presenter.view.showMessage(errorInfo);
    }
}
