/*
 * Routes a page response to the list screen. On success it casts the result to WithdrawListModel
 * and passes it to showList. On failure it shows the message and then calls onPageFailed, so the
 * page counter steps back.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney.withdrawlist;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class WithdrawListCallback extends BaseCallback {

    final WithdrawListPresenter presenter;
    WithdrawListCallback(WithdrawListPresenter presenter, BaseView baseView, int medium) {
        super(baseView, medium);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        WithdrawListModel list = (WithdrawListModel) result;
        presenter.view.showList(list);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
        presenter.view.onPageFailed();
    }
}
