/*
 * Routes the response of RescuePresenter.submitComment to the presenter's view. A success is cast
 * to CommentRescueModel and passed to showCommentResult, and a failure shows the message text
 * through showMessage.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class CommentCallback extends BaseCallback{

    final RescuePresenter presenter;

    CommentCallback(RescuePresenter presenter, BaseView view, int reqCode) {
        super(view,reqCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object model) {
        CommentRescueModel commentRescueModel = (CommentRescueModel)model;
        presenter.view.showCommentResult(commentRescueModel);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }

}
