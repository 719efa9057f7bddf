/*
 * Receives the result of the account request for LoveAccountPresenter: a success is shown through
 * the presenter's view with showAccount, and a failure is shown with showMessage.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class DataCallback extends BaseCallback {
    final LoveAccountPresenter presenter;

    DataCallback(LoveAccountPresenter presenter, BaseView view, int loadingType) {
        super(view, loadingType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast throws ClassCastException if the response object is of any other type.
        LoveAccountDataModel accountModel = (LoveAccountDataModel) object;
        presenter.view.showAccount(accountModel);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
