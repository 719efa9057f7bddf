/*
 * Handles the withdrawal-list response. A success result is cast to MyMoneyListModel and handed to
 * the view's onMyMoneyLoaded, and a failure message is shown through the view.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class MyMoneyListCallback extends BaseCallback {
    final MyMoneyPresenter presenter;

    MyMoneyListCallback(MyMoneyPresenter presenter, BaseView view, int loadType) {
        super(view, loadType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        MyMoneyListModel model = (MyMoneyListModel)object;
        this.presenter.view.onMyMoneyLoaded(model);
    }

    @Override
    public void onFailure(String message) {
        this.presenter.view.showMessage(message);
    }
}
