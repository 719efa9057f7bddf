/*
 * Handles the reply to the bank card request that MyBankCardPresenter starts and passes the
 * result, or the failure message, to that presenter's view.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class BankCardListCallback extends BaseCallback {
    final MyBankCardPresenter presenter;

    BankCardListCallback(MyBankCardPresenter presenter, BaseView view, int requestType) {
        super(view, requestType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        // The cast expects the request to return a BankCardListModel. Any other type throws
        // ClassCastException.
        BankCardListModel bankCardCallback = (BankCardListModel) t;
        presenter.view.showBankCards((bankCardCallback));
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
