/*
 * Sends an already compressed ChatImage through the activity with animate fixed to true, packaged
 * as a Runnable that can run later.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import com.melrilia.cn.ronglianIM.image.ChatImage;

class ShowImageRunnable implements Runnable {
    final GroupChatActivity activity;
    final ChatImage message;

    ShowImageRunnable(GroupChatActivity activity, ChatImage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.sendImageMessage(message,true);
    }
}
