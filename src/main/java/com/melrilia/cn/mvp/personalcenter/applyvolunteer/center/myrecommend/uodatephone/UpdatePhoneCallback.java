/*
 * Adapts the result of the phone-change request for the screen. Success casts the payload to
 * BaseModel and passes it to the presenter's view, and failure shows the message text on that same
 * view.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.uodatephone;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class UpdatePhoneCallback extends BaseCallback {

    final VolunteerUpdatePhonePresenter presenter;

    UpdatePhoneCallback(VolunteerUpdatePhonePresenter presenter, BaseView view, int code) {
        super(view, code);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object o) {
        BaseModel model = (BaseModel) o;
        presenter.view.onUpdatePhoneSuccess(model);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
