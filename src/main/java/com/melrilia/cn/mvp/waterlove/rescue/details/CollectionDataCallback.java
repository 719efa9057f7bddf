/*
 * Delivers the response of RescuePresenter.loadCollectionData to the view. A success is cast to
 * CollectionDataModel for showCollectionData, so a model of another type would throw
 * ClassCastException here, and a failure only shows the message.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class CollectionDataCallback extends BaseCallback {

    final RescuePresenter presenter;

    CollectionDataCallback(RescuePresenter presenter, BaseView view, int reqCode) {
        super(view,reqCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object model) {
        CollectionDataModel collectionDataModel = (CollectionDataModel)model;
        presenter.view.showCollectionData(collectionDataModel);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }

}
