/*
 * Confirms the popup. It first calls the activity's submitInfo and then dismisses the popup window
 * it was given.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import android.view.View;
import android.widget.PopupWindow;

class PopupConfirmClickListener implements View.OnClickListener {

    final PerfectInfoActivity activity;
    final PopupWindow popupWindow;

    PopupConfirmClickListener(PerfectInfoActivity activity, PopupWindow popupWindow){
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // submitInfo runs before dismiss, so it still executes while the popup is showing.
        activity.submitInfo();
        popupWindow.dismiss();
    }
}
