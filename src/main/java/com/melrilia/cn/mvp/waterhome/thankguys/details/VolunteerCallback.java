/*
 * Relays the result of a request made by the details presenter to its view. On success the object
 * is cast to VolunteerDataModel and passed to showVolunteerData; on error the string goes to
 * showMessage.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;

class VolunteerCallback extends BaseCallback {
    final ThankGuysDetailsPresenter owner;

    VolunteerCallback(ThankGuysDetailsPresenter owner, BaseView view, int requestCode) {
        super(view, requestCode);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object obj) {
        VolunteerDataModel model = (VolunteerDataModel) obj;
        owner.view.showVolunteerData(model);
    }

    @Override
    public void onError(String str) {
        owner.view.showMessage(str);
    }
}
