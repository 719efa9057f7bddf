/*
 * Delivers the reply for one collections page. On success the result is cast to
 * MyCollectionListModel and passed to the view for display. On failure the error is shown and
 * onPageFailed is called so the view can roll back its page counter.
 */
package com.melrilia.cn.mvp.personalcenter.mycollection;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class CollectionCallback extends BaseCallback {
    final MyCollectionPresenter presenter;
    
    CollectionCallback(MyCollectionPresenter presenter,BaseView baseView,int requestCode){
        super(baseView,requestCode);
        this.presenter=presenter;
    }
    @Override
    public void onSuccess(Object t) {
        MyCollectionListModel model=(MyCollectionListModel)t;
        presenter.view.showCollections(model);
    }
    @Override
    public void onFailure(String error) {
    	presenter.view.showMessage(error);
    	// This comes after the message so the view can undo its page step and accept the next load
    	// request.
    	presenter.view.onPageFailed();
    }
}
