package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterhome.spelldetails.exit.ExitSpellActivity;

/**
 * The initiator closes the spell at once (answer in showQuitResult); any other member goes on to
 * give an exit reason, whose OK result reloads this page.
 */
class ExitSureListener implements View.OnClickListener {
    final SpellDetailsActivity activity;
    final PopupWindow window;

    ExitSureListener(SpellDetailsActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        window.dismiss();
        if ("0".equals(activity.spellDetails.isFirst)) {
            activity.presenter.quitSpell(AppConstants.token, activity.spellId);
        } else {
            Intent intent = new Intent(activity, ExitSpellActivity.class);
            intent.putExtra("id", activity.spellId);
            activity.startActivityForResult(intent, activity.requestCode);
        }
    }
}
