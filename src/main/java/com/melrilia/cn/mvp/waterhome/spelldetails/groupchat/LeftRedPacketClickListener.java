/*
 * Opens SpellRedPacketActivity for the red packet in a chat message, passing the message's orderNo
 * and a fixed redPacketType of 2.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.message.MessageModel;
import com.melrilia.cn.mvp.redpacket.SpellRedPacketActivity;

class LeftRedPacketClickListener implements View.OnClickListener{
    final GroupChatAdapter adapter;
    final MessageModel message;

    LeftRedPacketClickListener(GroupChatAdapter adapter, MessageModel message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // The message is captured when the listener is built, so each row needs its own instance.
        Intent i = new Intent(adapter.context, SpellRedPacketActivity.class);
        i.putExtra("orderNo",message.orderNo);
        i.putExtra("redPacketType",2);
        adapter.context.startActivity(i);
    }
}
