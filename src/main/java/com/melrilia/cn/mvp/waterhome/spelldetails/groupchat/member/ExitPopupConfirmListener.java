package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterhome.spelldetails.exit.ExitSpellActivity;

/**
 * The owner closes the spell at once; any other member goes on to give an exit reason, whose OK
 * result ends this screen as "exitSpell".
 */
class ExitPopupConfirmListener implements View.OnClickListener {
    final SpellMemberActivity activity;
    final PopupWindow window;

    ExitPopupConfirmListener(SpellMemberActivity spellMemberActivity, PopupWindow popupWindow) {
        this.activity = spellMemberActivity;
        this.window = popupWindow;
    }

    @Override
    public void onClick(View view) {
        window.dismiss();
        if (activity.isOwner) {
            activity.presenter.changeRole(AppConstants.token, activity.orderNo);
        } else {
            Intent intent = new Intent(activity, ExitSpellActivity.class);
            intent.putExtra("id", activity.orderNo);
            activity.startActivityForResult(intent, activity.requestCode);
        }
    }
}
