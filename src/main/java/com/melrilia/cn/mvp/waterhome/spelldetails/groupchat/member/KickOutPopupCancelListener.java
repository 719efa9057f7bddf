/*
 * The cancel button of the kick-out popup, which closes the popup without removing anyone.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import android.view.View;
import android.widget.PopupWindow;

class KickOutPopupCancelListener implements View.OnClickListener {
    final SpellMemberActivity activity;
    final PopupWindow window;

    KickOutPopupCancelListener(SpellMemberActivity spellMemberActivity, PopupWindow popupWindow) {
        this.activity = spellMemberActivity;
        this.window = popupWindow;
    }

    @Override
    public void onClick(View view) {
        // Dismissing here leaves the member list and the activity's result untouched, so the
        // kick-out is simply abandoned.
        this.window.dismiss();
    }
}
