/*
 * Handles the answer to RescuePresenter.toggleCollect. A success is cast to BaseModel and handed
 * to the view's showCollectResult, and a failure shows the error text through showMessage.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class CollectResultCallback extends BaseCallback{

    final RescuePresenter presenter;

    CollectResultCallback(RescuePresenter presenter, BaseView view, int reqCode) {
        super(view,reqCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object model) {
        BaseModel loveHeartModel = (BaseModel)model;
        presenter.view.showCollectResult(loveHeartModel);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }

}
