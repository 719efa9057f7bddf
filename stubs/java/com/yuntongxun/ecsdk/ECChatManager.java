// Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk): a small working replacement that talks
// to the backend stand-in's /stub/im/* endpoints (host from assets/config.properties).
// sendMessage posts a text, or uploads then posts an image, as the logged-in user, and answers on
// the main thread with the message (its id, time and remote url filled in).
package com.yuntongxun.ecsdk;


import com.yuntongxun.ecsdk.im.ECImageMessageBody;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.ecsdk.platformtools.ECHandlerHelper;

import org.json.JSONObject;

import java.io.File;

public class ECChatManager {

    public interface OnSendMessageListener {
        void onSendMessageComplete(ECError error, ECMessage message);

        void onProgress(String msgId, int totalByte, int progressByte);
    }

    ECChatManager() {
    }

    public ECMessage sendMessage(final ECMessage message, final OnSendMessageListener listener) {
        message.setForm(ECDevice.userId);
        ECDevice.WORKER.execute(new Runnable() {
            @Override
            public void run() {
                ECError error;
                try {
                    if (ECDevice.userId == null) {
                        throw new IllegalStateException("not logged in");
                    }
                    String host = ECStubClient.host(ECDevice.context);
                    JSONObject body = new JSONObject()
                            .put("groupId", message.getTo())
                            .put("from", ECDevice.userId);
                    if (message.getBody() instanceof ECImageMessageBody) {
                        ECImageMessageBody image = (ECImageMessageBody) message.getBody();
                        String fileUrl = ECStubClient.upload(host + "/stub/im/upload", new File(image.getLocalUrl()))
                                .getString("fileUrl");
                        image.setRemoteUrl(fileUrl);
                        body.put("type", "image").put("fileUrl", fileUrl);
                    } else {
                        ECTextMessageBody text = (ECTextMessageBody) message.getBody();
                        body.put("type", "text").put("text", text == null ? "" : text.getMessage());
                    }
                    JSONObject answer = ECStubClient.postJson(host + "/stub/im/send", body);
                    message.setMsgId(answer.optString("msgId"));
                    message.setMsgTime(answer.optLong("time"));
                    error = new ECError(ECError.SUCCESS, "");
                } catch (Exception e) {
                    error = new ECError(170002, "send failed: " + e.getMessage());
                }
                final ECError result = error;
                ECHandlerHelper.postRunnOnUI(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSendMessageComplete(result, message);
                        }
                    }
                });
            }
        });
        return message;
    }
}
