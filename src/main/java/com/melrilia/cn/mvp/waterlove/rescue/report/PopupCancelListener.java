/*
 * Click handler that dismisses the popup window passed to its constructor; the stored activity is
 * kept but not used when a click arrives.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.view.View;
import android.widget.PopupWindow;

class PopupCancelListener implements View.OnClickListener {
    final ReportActivity activity;
    final PopupWindow popupWindow;

    PopupCancelListener(ReportActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
