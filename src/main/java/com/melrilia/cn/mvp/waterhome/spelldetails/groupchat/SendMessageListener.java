/*
 * Turns BQMM keyboard send events into strings for activity.sendMessage. A single sticker becomes
 * JSON tagged facetype. Mixed text that contains dynamic stickers becomes JSON tagged emojitype,
 * with a readable emoji_text. Plain text is sent as BQMM's mixed-message string.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.text.TextUtils;

import com.melink.bqmmsdk.bean.Emoji;
import com.melink.bqmmsdk.sdk.BQMMMessageHelper;
import com.melink.bqmmsdk.sdk.IBqmmSendMessageListener;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SendMessageListener implements IBqmmSendMessageListener {
    final GroupChatActivity activity;

    SendMessageListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendFace(Emoji emoji) {
        JSONArray msgDataJson = BQMMMessageHelper.getFaceMessageData(emoji);
        // If a put throws, the exception is only printed and the partly filled object is still
        // sent.
        JSONObject txtMsg = new JSONObject();
        try {
            txtMsg.put("txt_msgType", "facetype");
            txtMsg.put("msg_data", msgDataJson);
            txtMsg.put("emoji_text", "[" + emoji.getEmoText() + "]");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.sendMessage(txtMsg.toString());
    }

    @Override
    public void onSendMixedMessage(List<Object> mixedList, boolean isContainExpression) {
        // Blank or whitespace-only input clears the box and sends nothing.
        if (TextUtils.isEmpty(activity.mContentEt.getText().toString().trim())) {
            activity.mContentEt.getText().clear();
            activity.mContentEt.setText("");
            return;
        }
        //发送的是字符串、表情混合类型的消息    isContainExpression：是否包含动态表情
        //获得服务器所需格式的字符串,用来发送
        String text = BQMMMessageHelper.getMixedMessageString(mixedList);
        // With dynamic stickers the JSON built below is sent, and otherwise the text string above
        // is sent.
        if (isContainExpression) {
            // Builds emoji_text: each Emoji becomes its text in brackets and every other item its
            // toString, so "hi" plus an Emoji whose text is smile gives hi[smile].
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < mixedList.size(); i++) {
                // getClass().equals matches Emoji exactly, so a subclass would be written as plain
                // text.
                if (mixedList.get(i).getClass().equals(Emoji.class)) {
                    str.append("[" + ((Emoji) mixedList.get(i)).getEmoText() + "]");
                } else {
                    str.append(mixedList.get(i).toString());
                }
            }
            JSONArray msgDataJson = BQMMMessageHelper.getMixedMessageData(mixedList);
            JSONObject txtMsg = new JSONObject();
            try {
                txtMsg.put("txt_msgType", "emojitype");
                txtMsg.put("msg_data", msgDataJson);
                txtMsg.put("emoji_text", str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.sendMessage(txtMsg.toString());
        } else {
            activity.sendMessage(text);
        }

    }
}
