/*
 * Routes the result of one income page request back to the presenter's view. A success is cast and
 * shown. A failure shows the message and then rolls the page back.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount.income;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class BudgetListCallback extends BaseCallback {

    final BudgetPresenter presenter;

    BudgetListCallback(BudgetPresenter presenter, BaseView view, int pageNum) {
        super(view, pageNum);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        BudgetListModel model = (BudgetListModel) response;
        presenter.view.showBudgetList(model);
    }

    @Override
    public void onFailure(String err) {
        presenter.view.showMessage(err);
        // Called after showMessage so the fragment counts the failed page back and clears its busy
        // flag.
        presenter.view.onPageFailed();
    }
}
