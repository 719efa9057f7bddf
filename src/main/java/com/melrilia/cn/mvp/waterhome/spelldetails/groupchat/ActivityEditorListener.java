/*
 * Routes editor actions from the chat input to the send button, so the hardware Enter key and the
 * soft keyboard's send key both reuse the button's send path.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ActivityEditorListener implements TextView.OnEditorActionListener {
    final GroupChatActivity activity;

    ActivityEditorListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //支持键盘输入跟软键盘直接点击发送
        if ((actionId == EditorInfo.IME_NULL && activity.pendingFlag) || actionId == EditorInfo.IME_ACTION_SEND) {
            // Reached for IME_ACTION_SEND every time, but for IME_NULL, which the Enter key
            // reports, only while activity.pendingFlag is true.
            activity.mSendBtn.performClick();
            // Returning true consumes the action, so the editor skips its default handling.
            return true;
        }
        return false;
    }
}
