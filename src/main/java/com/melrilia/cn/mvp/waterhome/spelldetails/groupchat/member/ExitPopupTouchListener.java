/*
 * A touch interceptor for the exit-order popup that never consumes a touch event.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import android.view.MotionEvent;
import android.view.View;

class ExitPopupTouchListener implements View.OnTouchListener {
    final SpellMemberActivity activity;

    ExitPopupTouchListener(SpellMemberActivity spellMemberActivity) {
        this.activity = spellMemberActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false lets the PopupWindow process every touch itself, including the
        // outside-touch dismissal.
        return false;
    }
}
