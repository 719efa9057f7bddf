/*
 * Touching the chat area hides the file panel and the BQMM keyboard and scrolls to the last
 * message. It returns false, so the touched view still gets the event.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.view.MotionEvent;
import android.view.View;

class ActivityTouchListener implements View.OnTouchListener {
    final GroupChatActivity activity;

    ActivityTouchListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.mFileLl.setVisibility(View.GONE);
        activity.fileMenuVisible = true;
        activity.bqmmKeyboard.setVisibility(View.GONE);
        activity.mRecyclerView.scrollToPosition(activity.adapter.getItemCount() - 1);
        return false;
    }
}
