/*
 * Hands the history request result to the presenter's view. Success shows a
 * HistoryMessageDataModel, and failure shows the error text.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class HistoryDataCallback extends BaseCallback {
    final GroupChatPresenter presenter;

    HistoryDataCallback(GroupChatPresenter presenter, BaseView view, int flag) {
        super(view, flag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object ob) {
        // The cast assumes the history request always produces this type.
        HistoryMessageDataModel dataModel = (HistoryMessageDataModel) ob;
        presenter.view.showHistoryMessages(dataModel);
    }

    @Override
    public void onFailure(String error) {
        presenter.view.showMessage(error);
    }
}
