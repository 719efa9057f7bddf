/*
 * Delivers one page of the dynamic list: a success is cast to DynamicListModel and shown through
 * showDynamicList, and an error text goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.details.DynamicListModel;

class DynamicListCallback extends BaseCallback {

    final BlessDetailsPresenter presenter;

    DynamicListCallback(BlessDetailsPresenter presenter, BaseView view, int failStrategy) {
        super(view, failStrategy);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast requires the request started by loadDynamicList to yield a DynamicListModel;
        // any other type throws ClassCastException.
        DynamicListModel model = (DynamicListModel) data;
        presenter.view.showDynamicList(model);
    }

    @Override
    public void onError(String errorMsg) {
        presenter.view.showMessage(errorMsg);
    }
}
