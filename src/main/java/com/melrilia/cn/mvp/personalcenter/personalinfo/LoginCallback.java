/*
 * Handles the result of the member info request made with a path. A success must be a
 * LoginDataModel, since the cast has no check, and is shown as user info; a failure's text is
 * shown as a message.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.LoginDataModel;

class LoginCallback extends BaseCallback {
    final PersonalInfoPresenter presenter;

    LoginCallback(PersonalInfoPresenter presenter, BaseView view, int requestTag) {
        super(view, requestTag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        LoginDataModel model = (LoginDataModel) object;
        presenter.view.showUserInfo(model);
    }

    @Override
    public void onFailure(String error) {
        presenter.view.showMessage(error);
    }
}
