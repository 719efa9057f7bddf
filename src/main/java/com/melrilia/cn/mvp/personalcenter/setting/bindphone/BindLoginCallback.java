/*
 * Receives the member-info response requested by the presenter's bindLogin call and passes it to
 * the activity as the final login result, while an error becomes a shown message.
 */
package com.melrilia.cn.mvp.personalcenter.setting.bindphone;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.LoginDataModel;

class BindLoginCallback extends BaseCallback {
    final BindPhonePresenter presenter;

    BindLoginCallback(BindPhonePresenter bindPhonePresenter, BaseView baseView, int iCode) {
        super(baseView, iCode);
        this.presenter = bindPhonePresenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast expects the success payload to be a LoginDataModel; any other type throws
        // ClassCastException here.
        LoginDataModel result = (LoginDataModel) o;
        this.presenter.view.onBindLoginResult(result);
    }

    @Override
    public void onError(String msg) {
        this.presenter.view.showMessage(msg);
    }
}
