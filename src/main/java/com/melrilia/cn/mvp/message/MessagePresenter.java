/*
 * Presenter for the message screen that issues three requests keyed by member id, each wired to a
 * callback that reports back to the same MessageView.
 */
package com.melrilia.cn.mvp.message;

import com.melrilia.cn.base.BasePresenter;

public class MessagePresenter extends BasePresenter<MessageView> {

    public MessagePresenter(MessageView view) {
        super(view);
    }

    public void loadMessages(String bizMemberId) {
        subscribe(apiService.queryOrderMsg(bizMemberId), new MessageDataCallback(com.melrilia.cn.mvp.message.MessagePresenter.this, view, 0));
    }

    public void loadGroupDetail(String bizMemberId, String groupNo) {
        subscribe(apiService.modifyMsgStatus(bizMemberId, groupNo), new GroupChatCallback(com.melrilia.cn.mvp.message.MessagePresenter.this, view, 0));
    }

    public void refreshList(String bizMemberId, String groupNo) {
        // Its success triggers onRefreshed in the view, which clears the list and loads it again.
        subscribe(apiService.deleteOrderMsg(bizMemberId, groupNo), new MessageRefreshCallback(com.melrilia.cn.mvp.message.MessagePresenter.this, view, 0));
    }
}
