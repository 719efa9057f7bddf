/*
 * Relays the result of a request made by the details presenter to its view. On success the object
 * is cast to CommentArticleDataModel and handed to showArticleComment; on error the string goes to
 * showMessage.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class CommentArticleCallback extends BaseCallback {
    final ThankGuysDetailsPresenter owner;

    CommentArticleCallback(ThankGuysDetailsPresenter owner, BaseView view, int requestCode) {
        super(view, requestCode);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object obj) {
        CommentArticleDataModel model = (CommentArticleDataModel) obj;
        owner.view.showArticleComment(model);
    }

    @Override
    public void onError(String str) {
        owner.view.showMessage(str);
    }
}
