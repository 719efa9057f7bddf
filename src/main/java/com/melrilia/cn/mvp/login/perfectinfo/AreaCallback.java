/*
 * Delivers the result of the area-list request that PerfectInfoPresenter.loadAreas starts to the
 * presenter's view. Success passes the loaded area data on, and failure passes the message to
 * showMessage.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.main.AreaDataModel;

class AreaCallback extends BaseCallback {

    final PerfectInfoPresenter presenter;

    AreaCallback(PerfectInfoPresenter presenter, BaseView view, int mode) {
        super(view, mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        // The cast assumes the request yields an AreaDataModel; any other result type throws
        // ClassCastException here.
        AreaDataModel model = (AreaDataModel) t;
        presenter.view.onAreaLoaded(model);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
