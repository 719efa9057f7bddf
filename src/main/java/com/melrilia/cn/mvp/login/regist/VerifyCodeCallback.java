/*
 * Receives the verify-code response, casts it to VerifyCodeModel and passes it to
 * onVerifyCodeSuccess; on error the message goes to showMessage, so the activity toasts it.
 */
package com.melrilia.cn.mvp.login.regist;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class VerifyCodeCallback extends BaseCallback {
    final RegistPresenter presenter;

    VerifyCodeCallback(RegistPresenter presenter, BaseView view, int requestCode) {
        super(view, requestCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        VerifyCodeModel model = (VerifyCodeModel) object;
        presenter.view.onVerifyCodeSuccess(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
