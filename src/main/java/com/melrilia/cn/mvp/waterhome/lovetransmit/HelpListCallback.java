/*
 * Receives the result of LoveTransmitPresenter.loadHelpList: a success is cast to HelpListModel
 * and passed to the view's showHelpList, and a failure's message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class HelpListCallback extends BaseCallback {

    final LoveTransmitPresenter presenter;

    HelpListCallback(LoveTransmitPresenter presenter, BaseView view, int reqCode) {
        super(view, reqCode);

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // A response of any other type throws ClassCastException here.
        HelpListModel model = (HelpListModel)o;
        presenter.view.showHelpList(model);
    }

    @Override
    public void onFailure(String errorMsg) {
        presenter.view.showMessage(errorMsg);
    }
}
