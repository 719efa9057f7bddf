/*
 * Confirm handler for the welcome popup. It saves the agreement-accepted flag as true under the
 * same key that AgreementCheckTask reads, then dismisses the popup, so later checks no longer show
 * it.
 */
package com.melrilia.cn.mvp.main;

import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

class PopupConfirmClickListener implements android.view.View.OnClickListener {
    final MainActivity activity;
    final PopupWindow popupWindow;

    PopupConfirmClickListener(MainActivity mainactivity, PopupWindow popupwindow) {
        activity = mainactivity;
        popupWindow = popupwindow;
    }

    @Override
    public void onClick(View view) {
        PreferenceHelper.getInstance(activity.getApplicationContext()).putBoolean(AppConstants.KEY_AGREEMENT_ACCEPTED, true);
        popupWindow.dismiss();
    }
}
