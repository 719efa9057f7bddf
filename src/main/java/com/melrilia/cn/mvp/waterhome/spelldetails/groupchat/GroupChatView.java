/*
 * Screen callbacks through which the presenter delivers loaded members and message history.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import com.melrilia.cn.base.BaseView;

interface GroupChatView extends BaseView {

    void showGroupChat(GroupChatDataModel dataModel);
    void showHistoryMessages(HistoryMessageDataModel dataModel);
}
