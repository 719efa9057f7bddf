/*
 * Singleton listener for the IM SDK that passes each message to one static MessageListener. Every
 * message goes on as a one-item list together with its sender id. A group notice is first turned
 * into a text message, with the member as sender and the group as recipient, and then takes the
 * same path. Message notifies are only logged.
 */
package com.melrilia.cn.ronglianIM;

import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.OnChatReceiveListener;
import com.yuntongxun.ecsdk.im.ECMessageNotify;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives chat from the IM SDK and hands it to the chat screen that is showing. A group notice
 * (a member kicked out or leaving) is shown as a text message from its sender.
 */
public class ChatMessageReceiver implements OnChatReceiveListener {
    private static ChatMessageReceiver instance;
    private static MessageListener listener;

    public interface MessageListener {
        void onMessagesReceived(String from, List<ECMessage> msgs);
    }

    /**
     * Synchronized so that first calls from several threads create only one instance.
     */
    public static synchronized ChatMessageReceiver getInstance() {
        if (instance == null) {
            instance = new ChatMessageReceiver();
        }
        return instance;
    }

    /**
     * Only one listener is held at a time; a new one replaces the old, and null stops delivery.
     */
    public static void setListener(MessageListener messageListener) {
        listener = messageListener;
    }

    @Override
    public void OnReceivedMessage(ECMessage message) {
        // A message that arrives while no listener is set is dropped, not queued.
        if (message == null || listener == null) {
            return;
        }
        List<ECMessage> msgs = new ArrayList<>();
        msgs.add(message);
        listener.onMessagesReceived(message.getForm(), msgs);
    }

    @Override
    public void OnReceiveGroupNoticeMessage(ECGroupNoticeMessage notice) {
        if (notice == null) {
            return;
        }
        ECMessage message = ECMessage.createECMessage(ECMessage.Type.TXT);
        message.setForm(notice.getMember());
        message.setTo(notice.getGroupId());
        message.setBody(new ECTextMessageBody(notice.getContent()));
        OnReceivedMessage(message);
    }

    @Override
    public void onReceiveMessageNotify(ECMessageNotify notify) {
        // Logs the message id, or an empty string when the notify is null.
        Logger.debug(Logger.tagOf(ChatMessageReceiver.class), "notify " + (notify == null ? "" : notify.getMsgId()));
    }
}
