/*
 * Delivers a page of the order list to the view's onOrderListLoaded; on failure it shows the
 * message first and then reports the failed page through onPageFailed.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class MyOrderListCallback extends BaseCallback {
    final MyOrderPresenter presenter;
    MyOrderListCallback(MyOrderPresenter presenter, BaseView view, int limit){
        super(view,limit);
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(Object object) {
        MyOrderListModel model = (MyOrderListModel) object;
        presenter.view.onOrderListLoaded(model);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
        presenter.view.onPageFailed();
    }
}
