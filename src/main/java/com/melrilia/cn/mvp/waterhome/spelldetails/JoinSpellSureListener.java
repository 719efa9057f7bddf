/*
 * Confirming the join popup closes that window before the join request goes out; the token and
 * spellId are read from the activity at click time, not captured when the listener was built.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.common.AppConstants;

/**
 * Joins the spell shown; the answer arrives in showJoinResult.
 */
class JoinSpellSureListener implements View.OnClickListener {
    final SpellDetailsActivity activity;
    final PopupWindow window;

    JoinSpellSureListener(SpellDetailsActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        window.dismiss();
        activity.presenter.joinSpell(AppConstants.token, activity.spellId);
    }
}
