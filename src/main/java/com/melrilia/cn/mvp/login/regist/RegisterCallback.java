/*
 * Receives the registration response, casts it to RegistDataModel and passes it to the view's
 * onRegisterSuccess; errors go to showMessage, which the activity shows as a toast.
 */
package com.melrilia.cn.mvp.login.regist;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class RegisterCallback extends BaseCallback {
    final RegistPresenter presenter;

    RegisterCallback(RegistPresenter presenter, BaseView view, int requestCode) {
        super(view, requestCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        RegistDataModel model = (RegistDataModel) object;
        presenter.view.onRegisterSuccess(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
