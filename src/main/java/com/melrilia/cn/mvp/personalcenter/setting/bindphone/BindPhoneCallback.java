/*
 * Receives the bindMobile response and passes it to the activity's onBindPhoneResult, which starts
 * the re-login chain; errors become a shown message.
 */
package com.melrilia.cn.mvp.personalcenter.setting.bindphone;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class BindPhoneCallback extends BaseCallback {
    final BindPhonePresenter presenter;

    BindPhoneCallback(BindPhonePresenter bindPhonePresenter, BaseView baseView, int iCode) {
        super(baseView, iCode);
        this.presenter = bindPhonePresenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The success payload must be a BaseModel; onBindPhoneResult reads its msg.
        BaseModel result = (BaseModel) o;
        this.presenter.view.onBindPhoneResult(result);
    }

    @Override
    public void onError(String msg) {
        this.presenter.view.showMessage(msg);
    }
}
