/*
 * Routes the reply of a request whose result is a plain BaseModel to the presenter's view. Success
 * casts the data and passes it to onBaseModel, and failure shows the error text as a message.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class BaseModelCallback extends BaseCallback {
    final ProductPresenter presenter;

    BaseModelCallback(ProductPresenter presenter, BaseView view, int useImcompleteProgress) {
        super(view, useImcompleteProgress);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        BaseModel baseModel = (BaseModel) data;
        presenter.view.onBaseModel(baseModel);
    }

    @Override
    public void onFailure(String errorMessage) {
        presenter.view.showMessage(errorMessage);
    }
}
