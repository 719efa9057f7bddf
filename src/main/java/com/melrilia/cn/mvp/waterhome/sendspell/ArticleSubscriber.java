/*
 * Callback for the article request. On success it casts the result to ArticleDataModel and passes
 * it to showArticle; on failure it passes the message to showMessage, in both cases through the
 * presenter's view.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class ArticleSubscriber extends BaseCallback {

    final SendSpellPresenter presenter;

    ArticleSubscriber(SendSpellPresenter presenter, BaseView view, int reqCode) {
        super(view, reqCode);

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        ArticleDataModel articleDataModel = (ArticleDataModel) t;
        presenter.view.showArticle(articleDataModel);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
