/*
 * Forwards the banner request's result to the presenter's view: success casts the response to
 * BannerDataModel for showBanners, failure passes the message to showMessage.
 */
package com.melrilia.cn.mvp.waterhome;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class BannerCallback extends BaseCallback {
    final WaterHomePresenter presenter;

    BannerCallback(WaterHomePresenter presenter, BaseView view, int flag) {
        super(view, flag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        presenter.view.showBanners((BannerDataModel) t);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
