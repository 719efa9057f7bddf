/*
 * Reply handler for submitInfo. It casts the success payload to BaseModel and reports it through
 * onSubmitSuccess, and it shows failure text as a message.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class BaseModelCallback extends BaseCallback {
    final ApplyVolunteerPresenter presenter;

    BaseModelCallback(ApplyVolunteerPresenter presenter, BaseView view, int mode) {
        super(view, mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // A payload that is not a BaseModel throws ClassCastException at this cast.
        BaseModel confirmModel = (BaseModel) object;
        presenter.view.onSubmitSuccess(confirmModel);
    }

    @Override
    public void onFailure(String errorInfo) {
        presenter.view.showMessage(errorInfo);
    }
}
