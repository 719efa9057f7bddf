/*
 * Handles the result of a withdrawal request. A success response is cast to BaseModel and passed
 * to the presenter's view through onWithdrawSuccess, and a failure message is shown with
 * showMessage.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class BaseModelCallback extends BaseCallback {
    final MyMoneyPresenter presenter;

    BaseModelCallback(MyMoneyPresenter presenter, BaseView view, int loadType) {
        super(view, loadType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        BaseModel model = (BaseModel)object;

        this.presenter.view.onWithdrawSuccess(model);
    }

    @Override
    public void onFailure(String message) {
        this.presenter.view.showMessage(message);
    }
}
