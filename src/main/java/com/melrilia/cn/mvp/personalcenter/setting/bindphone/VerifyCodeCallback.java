/*
 * Receives the verification-code response and passes it to the activity, which then reports the
 * code as sent; errors become a shown message.
 */
package com.melrilia.cn.mvp.personalcenter.setting.bindphone;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.regist.VerifyCodeModel;

class VerifyCodeCallback extends BaseCallback {
    final BindPhonePresenter presenter;

    VerifyCodeCallback(BindPhonePresenter bindPhonePresenter, BaseView baseView, int iCode) {
        super(baseView, iCode);
        this.presenter = bindPhonePresenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The success payload must be a VerifyCodeModel; a null result reaches the activity but
        // shows nothing there.
        VerifyCodeModel result = (VerifyCodeModel) o;
        this.presenter.view.onVerifyCodeResult(result);
    }

    @Override
    public void onError(String msg) {
        this.presenter.view.showMessage(msg);
    }
}
