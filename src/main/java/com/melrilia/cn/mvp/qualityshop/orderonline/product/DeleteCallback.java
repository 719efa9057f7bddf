/*
 * Routes the reply of the cart-clearing request to the presenter's view. Unlike BaseModelCallback,
 * success goes to onBaseModelError, which keeps it apart from the add-to-cart reply. Failure shows
 * the error text.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class DeleteCallback extends BaseCallback {
    final ProductPresenter presenter;

    DeleteCallback(ProductPresenter presenter, BaseView view, int useImcompleteProgress) {
        super(view, useImcompleteProgress);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        BaseModel baseModel = (BaseModel) data;
        presenter.view.onBaseModelError(baseModel);
    }

    @Override
    public void onFailure(String errorMessage) {
        presenter.view.showMessage(errorMessage);
    }
}
