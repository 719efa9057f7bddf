/*
 * Delivers the answer of the dynamic list request to the presenter's view. On success it casts the
 * result to DynamicListModel and shows it; on error it shows the message.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class DynamicListCallback extends BaseCallback {
    final RescuePresenter presenter;

    DynamicListCallback(RescuePresenter presenter, BaseView view, int loadType) {
        super(view, loadType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        DynamicListModel responseModel = (DynamicListModel) object;
        presenter.view.showDynamicList(responseModel);
    }

    @Override
    public void onError(String s) {
        presenter.view.showMessage(s);
    }
}
