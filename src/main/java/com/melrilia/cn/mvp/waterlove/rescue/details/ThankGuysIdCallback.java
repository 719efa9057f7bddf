/*
 * Sends the result of the thank-guys request to the presenter's view. On success it casts to
 * GetThankGuysIdModel for showThankGuys; otherwise it shows the message.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class ThankGuysIdCallback extends BaseCallback {
    final RescuePresenter presenter;

    ThankGuysIdCallback(RescuePresenter presenter, BaseView view, int loadType) {
        super(view, loadType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        GetThankGuysIdModel model = (GetThankGuysIdModel) object;
        presenter.view.showThankGuys(model);
    }

    @Override
    public void onError(String s) {
        presenter.view.showMessage(s);
    }
}
