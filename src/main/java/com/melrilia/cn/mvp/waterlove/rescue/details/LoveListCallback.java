/*
 * Passes the love list request's result to the presenter's view. Success is cast to LoveListModel
 * for showLoveList; error text goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class LoveListCallback extends BaseCallback {
    final RescuePresenter presenter;

    LoveListCallback(RescuePresenter presenter, BaseView view, int loadType) {
        super(view, loadType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        LoveListModel loveListModel = (LoveListModel) object;
        presenter.view.showLoveList(loveListModel);
    }

    @Override
    public void onError(String s) {
        presenter.view.showMessage(s);
    }
}
