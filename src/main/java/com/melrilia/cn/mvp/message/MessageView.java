/*
 * View contract for the message screen: it receives the message list, the refresh result and the
 * result that opens a group chat.
 */
package com.melrilia.cn.mvp.message;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

interface MessageView extends BaseView {
    void showMessages(MessageDataModel data);
    void onRefreshed(BaseModel model);
    void openGroupChat(BaseModel model);
}
