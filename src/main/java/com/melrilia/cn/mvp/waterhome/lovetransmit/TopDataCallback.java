/*
 * Receives the result of LoveTransmitPresenter.loadTopData: a success is cast to
 * LoveTransmitTopDataModel and handed to showTopData, and a failure's message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class TopDataCallback extends BaseCallback {

    final LoveTransmitPresenter presenter;

    TopDataCallback(LoveTransmitPresenter presenter, BaseView view, int reqCode) {
        super(view, reqCode);

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // A response of any other type throws ClassCastException here.
        LoveTransmitTopDataModel model = (LoveTransmitTopDataModel)o;
        presenter.view.showTopData(model);
    }

    @Override
    public void onFailure(String errorMsg) {
        presenter.view.showMessage(errorMsg);
    }
}
