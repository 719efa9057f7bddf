/*
 * Hands the member-list request result to the presenter's view. Success shows a
 * GroupChatDataModel, and failure shows the error text.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class GroupChatDataCallback extends BaseCallback {
    final GroupChatPresenter presenter;

    GroupChatDataCallback(GroupChatPresenter presenter, BaseView view, int flag) {
        super(view, flag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object ob) {
        // The cast assumes this request always produces a GroupChatDataModel.
        GroupChatDataModel dataModel = (GroupChatDataModel) ob;
        presenter.view.showGroupChat(dataModel);
    }

    @Override
    public void onFailure(String error) {
        presenter.view.showMessage(error);
    }
}
