/*
 * Turns the posts-list request result into view calls: success casts the result to
 * MySendedServiceListModel and passes it to the presenter's view for display, while an error shows
 * its message instead.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class ListRequestCallback extends BaseCallback {

    final MySendedServicePresenter presenter;

    ListRequestCallback(MySendedServicePresenter mySendedServicePresenter, BaseView view, int request) {
        super(view,request);
        this.presenter = mySendedServicePresenter;
    }


    @Override
    public void onSuccess(Object model) {
        MySendedServiceListModel listModel = (MySendedServiceListModel)model;
        presenter.view.showList(listModel);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
