/*
 * Receives the comment-reply response started by SpellShowDetailsPresenter.postReply; a successful
 * result is cast to BaseModel and handed to the view's onMemberAction, while a failure only shows
 * the message through the view.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class CommentReplyCallback extends BaseCallback {

    final SpellShowDetailsPresenter presenter;

    CommentReplyCallback(SpellShowDetailsPresenter presenter,
                          BaseView view, int loadMoreType) {
        super(view, loadMoreType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        BaseModel dataModel = (BaseModel) object;
        presenter.view.onMemberAction(dataModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
