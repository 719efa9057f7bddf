/*
 * Handles the password change response: a failure message is shown through the presenter's view
 * with showMessage, and a successful BaseModel is handed to onPasswordUpdated.
 */
package com.melrilia.cn.mvp.personalcenter.setting.updatepwd;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class PwdCallback extends BaseCallback<BaseModel> {
    final PwdPresenter presenter;

    PwdCallback(PwdPresenter presenter, BaseView view, int type) {
        super(view, type);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        this.presenter.view.showMessage(message);
    }

    @Override
    public void onSuccess(BaseModel model) {
        this.presenter.view.onPasswordUpdated(model);
    }
}
