/*
 * Relays the result of a request made by the details presenter to its view. On success the object
 * is cast to ThankGuysDetailsDataModel and passed to showDetails; on error the string is shown
 * through showMessage.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class ThankGuysDetailsCallback extends BaseCallback {
    final ThankGuysDetailsPresenter owner;

    ThankGuysDetailsCallback(ThankGuysDetailsPresenter owner, BaseView view, int requestCode) {
        super(view, requestCode);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object obj) {
        ThankGuysDetailsDataModel model = (ThankGuysDetailsDataModel) obj;
        owner.view.showDetails(model);
    }

    @Override
    public void onError(String str) {
        owner.view.showMessage(str);
    }
}
