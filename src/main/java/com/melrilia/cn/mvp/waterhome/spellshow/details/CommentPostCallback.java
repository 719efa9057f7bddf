/*
 * Receives the add-comment response started by SpellShowDetailsPresenter.postComment; a success is
 * cast to CommentDataModel and handed to the view's onCommentPosted, and a failure shows its
 * message through the view.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class CommentPostCallback extends BaseCallback {

    final SpellShowDetailsPresenter presenter;

    CommentPostCallback(SpellShowDetailsPresenter presenter,
                          BaseView view, int loadMoreType) {
        super(view, loadMoreType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        CommentDataModel dataModel = (CommentDataModel) object;
        presenter.view.onCommentPosted(dataModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
