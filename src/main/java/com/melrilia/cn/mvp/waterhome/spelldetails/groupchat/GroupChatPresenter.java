/*
 * Starts the screen's two network requests, for the member list and the message history. Each
 * request is subscribed with its own callback, which passes the result on to the view.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import com.melrilia.cn.base.BasePresenter;

class GroupChatPresenter extends BasePresenter<GroupChatView> {


    public GroupChatPresenter(GroupChatView view) {
        super(view);
    }


    public void loadGroupChat(String id,String userId,String token) {
        subscribe(apiService.getIMMemberList(id,userId, token), new GroupChatDataCallback(this, view, 0));
    }

    public void loadHistoryMessages(String id,String userId,String token) {
        subscribe(apiService.queryHistoryMessage(id,userId, token), new HistoryDataCallback(this, view, 0));
    }
}
