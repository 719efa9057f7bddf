/*
 * Handles the reply to loadSickInfo: a success value must be a SickInfoDataModel, which goes to
 * showSickInfo, and a failure message goes to showMessage on ProveSickInfoPresenter's view.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo.SickInfoDataModel;

class SickInfoCallback extends BaseCallback {

    final ProveSickInfoPresenter presenter;
    SickInfoCallback(ProveSickInfoPresenter proveSickInfoPresenter, BaseView view, int i) {
        super(view,i);
        this.presenter = proveSickInfoPresenter;
    }

    @Override
    public void onSuccess(Object o) {
        // A reply of another type throws ClassCastException here.
        SickInfoDataModel dataModel = (SickInfoDataModel) o;
        presenter.view.showSickInfo(dataModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
