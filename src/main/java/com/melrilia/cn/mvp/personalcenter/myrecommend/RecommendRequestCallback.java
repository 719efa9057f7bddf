/*
 * Ends a page request: on success it casts the result and shows it, and on failure it shows the
 * message and lets the view step back a page.
 */
package com.melrilia.cn.mvp.personalcenter.myrecommend;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class RecommendRequestCallback extends BaseCallback {

    final RecommendPresenter presenter;

    RecommendRequestCallback(RecommendPresenter presenter, BaseView view, int loadType) {
        super(view, loadType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object model) {
        // Any other result type fails here with a ClassCastException. A null result passes through
        // to showRecommendList, which checks for it.
        RecommendListModel result = (RecommendListModel) model;
        presenter.view.showRecommendList(result);

    }

    /**
     * Failure shows the message and reports the failed page; showRecommendList is not called.
     */
    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
        presenter.view.onPageFailed();
    }
}
