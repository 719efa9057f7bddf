/*
 * Opens the BQMM keyboard when run, so callers can post the opening as a deferred task.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

class ShowKeyboardRunnable implements Runnable {
    final GroupChatActivity activity;

    ShowKeyboardRunnable(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bqmmKeyboard.showKeyboard();
    }
}
