/*
 * Sends a loaded page to the view's showBalance and, on error, shows the message before calling
 * onPageFailed so the activity can step its page number back. The requested page number goes to
 * BaseCallback.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details.balance;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class BalanceListCallback extends BaseCallback {
    final BalancePresenter presenter;

    BalanceListCallback(BalancePresenter presenter, BaseView view, int requestPage) {
        super(view, requestPage);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object model) {
        // Casts without checking, so the request must be one that yields a BalanceListModel.
        BalanceListModel balanceModel = (BalanceListModel) model;
        presenter.view.showBalance(balanceModel);
    }

    @Override
    public void onError(String errMsg) {
        presenter.view.showMessage(errMsg);
        presenter.view.onPageFailed();
    }
}
