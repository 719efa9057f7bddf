/*
 * Callback for the publish request. On success it casts the result to SendSpellDataModel for
 * showSendSpellResult; on failure it passes the message to showMessage, which SendSpellActivity
 * overrides to turn the send button back on.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class SendSpellSubscriber extends BaseCallback {

    final SendSpellPresenter presenter;

    SendSpellSubscriber(SendSpellPresenter presenter, BaseView view, int reqCode) {
        super(view, reqCode);

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        SendSpellDataModel dataModel = (SendSpellDataModel) t;
        presenter.view.showSendSpellResult(dataModel);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
