/*
 * Listens for the result of sending a message through the IM SDK. After a confirmed send it clears
 * the input box. It then turns the sent message plus ContextApplication.userInfo into a
 * HistoryMessageModel and adds it to the activity's shared history list. Last, it refreshes the
 * adapter and scrolls the list to the newest row.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.mvp.login.UserInfoModel;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.LogUtils;
import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.SdkErrorCode;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;

class ChatSendListener implements ECChatManager.OnSendMessageListener {
    final GroupChatActivity activity;

    ChatSendListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(String msgId, int totalByte, int progressByte) {
        LogUtils.error("ECSDK_Demo", "send message fail , e=" + msgId);
    }

    @Override
    public void onSendMessageComplete(ECError error, ECMessage message) {

        LogUtils.error("ECSDK_Demo", "send message fail , e=" + message);
        // A null message or a failed send stops the update.
        if (message == null || (error != null && error.errorCode != SdkErrorCode.REQUEST_SUCCESS)) {
            return;
        }
        // Only runs when message is non-null and error is either null or REQUEST_SUCCESS, so a
        // failed send keeps the typed text.
        activity.mContentEt.setText("");
        HistoryMessageModel model = new HistoryMessageModel();
        model.msgContent = ((ECTextMessageBody)message.getBody()).getMessage();
        if (message.getType() == ECMessage.Type.TXT) {
            // TXT becomes msgType 1 and IMAGE becomes 4; other types leave the int default of 0.
            model.msgType = 1;
        } else if (message.getType() == ECMessage.Type.IMAGE) {
            model.msgType = 4;
        }
        model.msgSender = message.getForm();
        model.time = DensityUtil.getCurrentTime();
        // Header picture and nickname are read from ContextApplication.userInfo; msgSender above
        // is taken from the message itself.
        UserInfoModel userInfoModel = ContextApplication.userInfo;
        model.headerPic = userInfoModel.headerPic;
        model.nickName = userInfoModel.nickname;

        // The model is added only if no equal entry is already in the list; the whole adapter is
        // then redrawn and scrolled to its last item.
        if (!activity.historyMessages.contains(model)) {
            activity.historyMessages.add(model);
            activity.adapter.notifyDataSetChanged();
            activity.mRecyclerView.scrollToPosition(activity.adapter.getItemCount() - 1);
        }

    }
}
