/*
 * Callback for the refreshList request: on success it casts the result to BaseModel and passes it
 * to the view's onRefreshed, which reloads the list when the result is non-null; errors are shown
 * as text.
 */
package com.melrilia.cn.mvp.message;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class MessageRefreshCallback extends BaseCallback {

    final MessagePresenter presenter;
    MessageRefreshCallback(MessagePresenter presenter, BaseView view, int requestCode) {
        super(view, requestCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        BaseModel successModel = (BaseModel) data;
        presenter.view.onRefreshed(successModel);
    }

    @Override
    public void onError(String error) {
        presenter.view.showMessage(error);
    }
}
