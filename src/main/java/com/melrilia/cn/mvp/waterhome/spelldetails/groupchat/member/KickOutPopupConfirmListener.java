/*
 * Confirming a kick closes the popup, then sends the member at the stored position for removal,
 * with an empty string as the final argument.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.common.AppConstants;

/**
 * Kicks the member at position out of the spell; the answer arrives in onMemberKicked.
 */
class KickOutPopupConfirmListener implements View.OnClickListener {
    final SpellMemberActivity activity;
    final PopupWindow window;
    final int position;

    KickOutPopupConfirmListener(SpellMemberActivity spellMemberActivity, PopupWindow popupWindow, int position) {
        this.activity = spellMemberActivity;
        this.window = popupWindow;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        window.dismiss();
        // position was fixed when the popup opened, so it must still index members at click time;
        // a list that has shrunk makes get throw.
        activity.presenter.kickMember(AppConstants.token, activity.orderNo, activity.members.get(position).id, "");
    }
}
