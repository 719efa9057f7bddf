/*
 * Passes the version request result to the presenter's view: success as a VersionDataModel,
 * failure as a message.
 */
package com.melrilia.cn.mvp.personalcenter.setting;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class VersionRequestCallback extends BaseCallback {
    final SettingPresenter presenter;

    VersionRequestCallback(SettingPresenter presenter, BaseView view, int status) {
        super(view, status);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object st) {
        // The success value is cast directly. A null value passes through, and onVersionLoaded
        // ignores it.
        VersionDataModel model = (VersionDataModel) st;
        presenter.view.onVersionLoaded(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
