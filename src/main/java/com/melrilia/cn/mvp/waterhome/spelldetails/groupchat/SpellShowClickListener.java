/*
 * Click handler that opens SpellShowDetailsActivity for the group show referenced by its stored
 * message.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.message.MessageModel;
import com.melrilia.cn.mvp.waterhome.spellshow.details.SpellShowDetailsActivity;

class SpellShowClickListener implements View.OnClickListener {
    final GroupChatAdapter owner;
    final MessageModel message;

    SpellShowClickListener(GroupChatAdapter owner, MessageModel message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, SpellShowDetailsActivity.class);
        // The details screen receives the group show id under the key "id", read from the message
        // when clicked.
        intent.putExtra("id", message.groupShowId);
        owner.context.startActivity(intent);
    }
}
