/*
 * Handles the reply to submitSickInfo: a success value is cast to SendRescueModel from the
 * send-rescue package and passed to showSendRescue, and a failure message goes to showMessage.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.send.rescue.SendRescueModel;

class SubmitSickInfoCallback extends BaseCallback {

    final ProveSickInfoPresenter presenter;
    SubmitSickInfoCallback(ProveSickInfoPresenter proveSickInfoPresenter, BaseView view, int i) {
        super(view,i);
        this.presenter = proveSickInfoPresenter;
    }

    @Override
    public void onSuccess(Object o) {
        // A reply that is not a SendRescueModel throws ClassCastException before the view sees it.
        SendRescueModel sendRescueDataModel = (SendRescueModel) o;
        presenter.view.showSendRescue(sendRescueDataModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
