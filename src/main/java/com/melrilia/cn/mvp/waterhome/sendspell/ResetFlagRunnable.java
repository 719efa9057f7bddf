/*
 * Writes false for SEND_SPELL_POPUP_FLAG through the application-wide PreferenceHelper, then calls
 * the activity's showSendSpellPopup.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

class ResetFlagRunnable implements Runnable {
    final SendSpellActivity activity;
    ResetFlagRunnable(SendSpellActivity ac) {
        this.activity =ac;
    }
    @Override
    public void run() {
        // The preference is written before showSendSpellPopup is called, so anything that method
        // reads from the preference already sees false.
        PreferenceHelper.getInstance(ContextApplication.appContext).put(AppConstants.SEND_SPELL_POPUP_FLAG, false);
        activity.showSendSpellPopup();
    }

}
