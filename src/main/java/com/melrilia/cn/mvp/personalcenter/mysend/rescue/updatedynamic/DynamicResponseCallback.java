/*
 * Routes the dynamic-update result to the presenter's view: success passes the response as a
 * BaseModel to onDataSaved, and failure shows the message.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class DynamicResponseCallback extends BaseCallback {

    final UpdateDynamicPresenter presenter;

    DynamicResponseCallback(UpdateDynamicPresenter presenter, BaseView view, int i) {
        super(view, i);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // If the response object is not a BaseModel, this cast throws ClassCastException.
        BaseModel dataModel = (BaseModel) o;
        presenter.view.onDataSaved(dataModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
