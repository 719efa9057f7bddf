/*
 * Handles the member info lookup made by id alone. On success the result, which must be a
 * LoginDataModel or the cast throws, goes to the presenter's view as user info; on failure the
 * error text is shown.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.LoginDataModel;

class LoginCallbackCopy extends BaseCallback {
    final PersonalInfoPresenter presenter;

    LoginCallbackCopy(PersonalInfoPresenter presenter, BaseView view, int requestTag) {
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
