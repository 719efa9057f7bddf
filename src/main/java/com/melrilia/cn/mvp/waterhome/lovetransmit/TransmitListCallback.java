/*
 * Receives a page from LoveTransmitPresenter.loadTransmitList and casts it to
 * LoveTransmitListModel for showTransmitList. On failure the view shows the error and is then told
 * through onPageFailed.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class TransmitListCallback extends BaseCallback {

    final LoveTransmitPresenter presenter;

    TransmitListCallback(LoveTransmitPresenter presenter, BaseView view, int reqCode) {
        super(view, reqCode);

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        LoveTransmitListModel model = (LoveTransmitListModel)o;
        presenter.view.showTransmitList(model);
    }

    @Override
    public void onFailure(String errorMsg) {
        presenter.view.showMessage(errorMsg);
        // This runs after the message is shown, so the view learns that the page failed as well as
        // displaying the error text.
        presenter.view.onPageFailed();
    }
}
