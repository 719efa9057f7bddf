/*
 * Send-complete callback from ECChatManager. When a send succeeds, it clears the activity's input
 * box and builds a HistoryMessageModel from the sent text or image message together with the
 * current user's profile. It then appends the model to the activity's historyMessages list,
 * refreshes the adapter and scrolls to the end. It changes activity state directly: mContentEt,
 * historyMessages, adapter and mRecyclerView.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.util.DensityUtil;
import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.SdkErrorCode;
import com.yuntongxun.ecsdk.im.ECImageMessageBody;

class ImageSendCompleteListener implements ECChatManager.OnSendMessageListener {
    final GroupChatActivity activity;

    ImageSendCompleteListener(GroupChatActivity groupChatActivity) {
        this.activity = groupChatActivity;
    }

    @Override
    public void onSendMessageComplete(ECError errno, ECMessage message) {
        // A null message or a failed send leaves both the input field and the list untouched.
        if (message == null) {
            return;
        }
        // A null errno counts as success. Only a non-null error whose code differs from
        // REQUEST_SUCCESS stops the update.
        if (errno != null && errno.errorCode != SdkErrorCode.REQUEST_SUCCESS) {
            return;
        }
        // The input box is cleared only after a send is confirmed, so text from a failed send
        // stays in place for a retry.
        activity.mContentEt.setText("");
        HistoryMessageModel messageModel = new HistoryMessageModel();
        // Only image messages carry a remote file url
        if (message.getBody() instanceof ECImageMessageBody) {
            messageModel.msgFileUrl = ((ECImageMessageBody) message.getBody()).getRemoteUrl();
        }
        // Text becomes type 1 and image becomes type 4. Any other message type keeps the model's
        // default msgType.
        if (message.getType() == ECMessage.Type.TXT) {
            messageModel.msgType = 1;
        } else if (message.getType() == ECMessage.Type.IMAGE) {
            messageModel.msgType = 4;
        }
        // The sender comes from the message itself, while the avatar and nickname come from the
        // signed-in user stored in ContextApplication.userInfo.
        messageModel.msgSender = message.getForm();
        messageModel.time = DensityUtil.getCurrentTime();
        messageModel.headerPic = ContextApplication.userInfo.headerPic;
        messageModel.nickName = ContextApplication.userInfo.nickname;
        // The duplicate check uses List.contains, so whether a repeat is caught depends on
        // HistoryMessageModel's equals.
        if (!activity.historyMessages.contains(messageModel)) {
            activity.historyMessages.add(messageModel);
            activity.adapter.notifyDataSetChanged();
            // This scrolls to the new last row. For example, with 5 items it scrolls to index 4.
            activity.mRecyclerView.scrollToPosition(activity.adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onProgress(String msgId, int totalByte, int progressByte) {
    }
}
