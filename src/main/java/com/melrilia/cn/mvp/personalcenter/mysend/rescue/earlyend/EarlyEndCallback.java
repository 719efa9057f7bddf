/*
 * Passes the reply to an early-end submission to the view. On success it casts the reply to
 * EarlyEndModel and calls onSubmitSuccess. On failure it only shows the message, leaving the
 * activity open for another try.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.earlyend;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class EarlyEndCallback extends BaseCallback {
    final EarlyEndPresenter presenter;

    EarlyEndCallback(EarlyEndPresenter earlyEndPresenter, BaseView view, int type) {
        super(view, type);
        presenter = earlyEndPresenter;
    }

    @Override
    public void onSuccess(Object model) {
        EarlyEndModel model1 = (EarlyEndModel)model;
        presenter.view.onSubmitSuccess(model1);
    }

    @Override
    public void onFailure(String error) {
        presenter.view.showMessage(error);
    }
}
