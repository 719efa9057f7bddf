/*
 * Callback for the version request. A success result is cast to VersionDataModel and shown through
 * the presenter's view, and an error string is shown as a message on the same view.
 */
package com.melrilia.cn.mvp.main;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.setting.VersionDataModel;

class VersionCheckCallback extends BaseCallback {
    final MainPresenter presenter;

    VersionCheckCallback(MainPresenter mainpresenter, BaseView baseview, int i) {
        super(baseview, i);
        presenter = mainpresenter;
    }

    @Override
    public void onSuccess(Object obj) {
        VersionDataModel model = (VersionDataModel) obj;
        presenter.view.showVersion(model);
    }

    @Override
    public void onError(String s) {
        presenter.view.showMessage(s);
    }
}
