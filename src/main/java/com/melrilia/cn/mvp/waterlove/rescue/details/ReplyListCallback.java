/*
 * Sends the reply list request's outcome to the presenter's view: a ReplyListModel on success, the
 * message text on failure.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class ReplyListCallback extends BaseCallback {
    final RescuePresenter presenter;

    ReplyListCallback(RescuePresenter presenter, BaseView view, int loadType) {
        super(view, loadType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        ReplyListModel replyListModel = (ReplyListModel) object;
        presenter.view.showReplyList(replyListModel);
    }

    @Override
    public void onError(String s) {
        presenter.view.showMessage(s);
    }
}
