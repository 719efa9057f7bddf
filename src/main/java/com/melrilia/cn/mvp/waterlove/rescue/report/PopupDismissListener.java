/*
 * Click handler that dismisses the popup window given at construction; the activity reference is
 * held but not read by onClick.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements View.OnClickListener {
    final ReportActivity activity;
    final PopupWindow popupWindow;

    PopupDismissListener(ReportActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
