/*
 * Runnable that reads the stored agreement-accepted flag, which defaults to false when unset, and
 * asks the main activity to show its welcome popup while the flag is not set.
 */
package com.melrilia.cn.mvp.main;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

class AgreementCheckTask implements Runnable {
    final MainActivity activity;

    AgreementCheckTask(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void run() {
        if (!PreferenceHelper.getInstance(ContextApplication.appContext).getBoolean(AppConstants.KEY_AGREEMENT_ACCEPTED, false)) {
            activity.showWelcomePopup();
        }
    }
}
