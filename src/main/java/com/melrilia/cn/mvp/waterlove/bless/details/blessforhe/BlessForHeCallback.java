/*
 * Hands the outcome of the blessing (addPray) request from BlessForHePresenter to its view:
 * success data goes to showBlessForHe, and an error message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class BlessForHeCallback extends BaseCallback {
    final BlessForHePresenter presenter;

    BlessForHeCallback(BlessForHePresenter presenter, BaseView view, int mode) {
        super(view, mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The payload must be a BlessForHeModel; any other type makes this cast throw
        // ClassCastException.
        BlessForHeModel model = (BlessForHeModel) data;
        presenter.view.showBlessForHe(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
