/*
 * Result handler for the help center list request. On success it casts the response to
 * HelpCenterDataModel and passes it to showHelpCenterData; on failure it shows the message through
 * the view.
 */
package com.melrilia.cn.mvp.personalcenter.helpcenter;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class HelpCenterDataCallback extends BaseCallback {
    final HelpCenterPresenter presenter;

    HelpCenterDataCallback(HelpCenterPresenter presenter, BaseView view, int type) {
        super(view, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object baseModel) {
        HelpCenterDataModel data = (HelpCenterDataModel) baseModel;
        presenter.view.showHelpCenterData(data);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
