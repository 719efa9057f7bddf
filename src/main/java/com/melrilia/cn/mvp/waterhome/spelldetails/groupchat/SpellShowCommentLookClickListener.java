/*
 * On a tap, opens SpellShowDetailsActivity for the group show that this listener's message refers
 * to, starting it from the adapter's context.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.message.MessageModel;
import com.melrilia.cn.mvp.waterhome.spellshow.details.SpellShowDetailsActivity;

class SpellShowCommentLookClickListener implements View.OnClickListener {
    final GroupChatAdapter adapter;
    final MessageModel model;

    SpellShowCommentLookClickListener(GroupChatAdapter groupChatAdapter, MessageModel messageModel) {
        this.adapter = groupChatAdapter;
        this.model = messageModel;
    }

    @Override
    public void onClick(View view) {
        // The target activity reads the show id from the "id" extra. The groupShowId was captured
        // from the message when the listener was built.
        Intent intent = new Intent(this.adapter.context, SpellShowDetailsActivity.class);
        intent.putExtra("id", this.model.groupShowId);
        this.adapter.context.startActivity(intent);
    }
}
