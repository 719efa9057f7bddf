/*
 * Callback for the message-list request: it casts a successful result to MessageDataModel for the
 * view's showMessages, and on failure it shows the error text.
 */
package com.melrilia.cn.mvp.message;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class MessageDataCallback extends BaseCallback {

    final MessagePresenter presenter;
    MessageDataCallback(MessagePresenter presenter, BaseView view, int requestCode) {
        super(view, requestCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        MessageDataModel messageListModel = (MessageDataModel) data;
        presenter.view.showMessages(messageListModel);
    }

    @Override
    public void onError(String error) {
        presenter.view.showMessage(error);
    }
}
