/*
 * Opens SpellShowDetailsActivity for a chat message, passing message.groupShowId as the id extra.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.message.MessageModel;
import com.melrilia.cn.mvp.waterhome.spellshow.details.SpellShowDetailsActivity;

class LeftSpellShowClickListener implements View.OnClickListener{
    final GroupChatAdapter adapter;
    final MessageModel message;

    LeftSpellShowClickListener(GroupChatAdapter adapter, MessageModel message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // Starts from the adapter's context; the message was fixed when this listener was created,
        // so each row needs its own listener.
        Intent i = new Intent(adapter.context, SpellShowDetailsActivity.class);
        i.putExtra("id",message.groupShowId);
        adapter.context.startActivity(i);
    }
}
