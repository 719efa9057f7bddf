/*
 * Callback used by loadGroupDetail: on success it casts the result to BaseModel and passes it to
 * the view's openGroupChat, and on failure it shows the error text.
 */
package com.melrilia.cn.mvp.message;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class GroupChatCallback extends BaseCallback {

    final MessagePresenter presenter;
    GroupChatCallback(MessagePresenter presenter, BaseView view, int requestCode) {
        super(view, requestCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        BaseModel login = (BaseModel) data;
        presenter.view.openGroupChat(login);
    }

    @Override
    public void onError(String error) {
        presenter.view.showMessage(error);
    }
}
