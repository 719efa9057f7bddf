/*
 * Delivers the contribution value requested by HelpPresenter.requestPayValue: the result is cast
 * to PayValueModel and passed to onPayValueLoaded, while errors go to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class PayValueCallback extends BaseCallback {
    final HelpPresenter presenter;

    PayValueCallback(HelpPresenter presenter, BaseView baseView, int requestCode) {
        super(baseView, requestCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // Throws ClassCastException if the response is of another type.
        PayValueModel model = (PayValueModel) object;
        presenter.view.onPayValueLoaded(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
