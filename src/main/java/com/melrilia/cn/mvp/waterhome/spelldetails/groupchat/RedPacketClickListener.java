/*
 * Click handler that opens SpellRedPacketActivity for the message it was built with. It uses the
 * adapter's context to launch it.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.message.MessageModel;
import com.melrilia.cn.mvp.redpacket.SpellRedPacketActivity;

class RedPacketClickListener implements View.OnClickListener {
    final GroupChatAdapter owner;
    final MessageModel message;

    RedPacketClickListener(GroupChatAdapter owner, MessageModel message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, SpellRedPacketActivity.class);
        // The order number is read from the stored message when the tap happens. The redPacketType
        // extra is the fixed value 2 on every launch from this listener.
        intent.putExtra("orderNo", message.orderNo);
        intent.putExtra("redPacketType", 2);
        owner.context.startActivity(intent);
    }
}
