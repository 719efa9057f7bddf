/*
 * Delivers one page of replies: a success is cast to ReplyListModel and shown through
 * showReplyList, and an error text goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.details.ReplyListModel;

class ReplyListCallback extends BaseCallback {

    final BlessDetailsPresenter presenter;

    ReplyListCallback(BlessDetailsPresenter presenter, BaseView view, int failStrategy) {
        super(view, failStrategy);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast requires the request started by loadReplyList to yield a ReplyListModel; any
        // other type throws ClassCastException.
        ReplyListModel model = (ReplyListModel) data;
        presenter.view.showReplyList(model);
    }

    @Override
    public void onError(String errorMsg) {
        presenter.view.showMessage(errorMsg);
    }
}
