/*
 * Reply handler for the verification-code request. It casts the success payload to VerifyCodeModel
 * and hands it to the view, and it shows any failure text as a message.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.regist.VerifyCodeModel;

class VerifyCodeCallback extends BaseCallback {
    final ApplyVolunteerPresenter presenter;

    VerifyCodeCallback(ApplyVolunteerPresenter presenter, BaseView view, int mode) {
        super(view, mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast requires the code request to yield a VerifyCodeModel. Anything else throws
        // ClassCastException before the view is told.
        VerifyCodeModel verifyCodeModel = (VerifyCodeModel) object;
        presenter.view.onVerifyCodeSuccess(verifyCodeModel);
    }

    @Override
    public void onFailure(String errorInfo) {
        presenter.view.showMessage(errorInfo);
    }
}
