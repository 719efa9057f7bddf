/*
 * Callback for the red-packet query: on success it casts the result to RedPacketDataModel and
 * hands it to the presenter's view, and on failure it shows the error text.
 */
package com.melrilia.cn.mvp.main.service;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class RedPacketCallback extends BaseCallback {

    final RedPacketPresenter presenter;
    RedPacketCallback(RedPacketPresenter presenter, BaseView view, int requestCode) {
        super(view, requestCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        RedPacketDataModel redPacketModel = (RedPacketDataModel) data;
        presenter.view.showRedPacket(redPacketModel);
    }

    @Override
    public void onError(String error) {
        presenter.view.showMessage(error);
    }
}
