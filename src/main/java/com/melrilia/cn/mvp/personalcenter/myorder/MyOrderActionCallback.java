/*
 * Routes the result of an order action request, such as cancelOrder, to the presenter's view:
 * success hands the BaseModel to onActionSuccess, and failure only shows the message.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class MyOrderActionCallback extends BaseCallback {
    final MyOrderPresenter presenter;
    MyOrderActionCallback(MyOrderPresenter presenter, BaseView view, int limit){
        super(view,limit);
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(Object object) {
        BaseModel model = (BaseModel) object;
        presenter.view.onActionSuccess(model);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
