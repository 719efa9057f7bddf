/*
 * Routes the result of a ranking request back to the presenter's view. A success is cast to
 * LoveListModel and passed to showLoveList, and a failure message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.rescue.lovelist;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.details.LoveListModel;

class LoveListCallback extends BaseCallback {
    final LoveListPresenter presenter;

    LoveListCallback(LoveListPresenter presenter, BaseView view, int type) {
        super(view, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object model) {
        // The cast requires the request to deliver a LoveListModel.
        presenter.view.showLoveList((LoveListModel) model);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
