/*
 * Handles the result of posting a comment: a success is cast to CommentBlessModel and shown
 * through showComment, and an error text goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class CommentBlessCallback extends BaseCallback {

    final BlessDetailsPresenter presenter;

    CommentBlessCallback(BlessDetailsPresenter presenter, BaseView view, int failStrategy) {
        super(view, failStrategy);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // A response that is not a CommentBlessModel throws ClassCastException here.
        CommentBlessModel model = (CommentBlessModel) data;
        presenter.view.showComment(model);
    }

    @Override
    public void onError(String errorMsg) {
        presenter.view.showMessage(errorMsg);
    }
}
