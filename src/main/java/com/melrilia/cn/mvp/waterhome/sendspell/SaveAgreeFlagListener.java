/*
 * On click, stores true for SEND_SPELL_POPUP_FLAG using the application context, then dismisses
 * the popup. ResetFlagRunnable later writes false to the same key.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

class SaveAgreeFlagListener implements View.OnClickListener {
    final SendSpellActivity activity;
    final PopupWindow popupWindow;
    SaveAgreeFlagListener(SendSpellActivity ac, PopupWindow pw) {
        this.activity =ac;
        popupWindow = pw;
    }
    @Override
    public void onClick(View v) {
        PreferenceHelper.getInstance(activity.getApplicationContext()).putBoolean(AppConstants.SEND_SPELL_POPUP_FLAG, true);
        popupWindow.dismiss();
    }
}
