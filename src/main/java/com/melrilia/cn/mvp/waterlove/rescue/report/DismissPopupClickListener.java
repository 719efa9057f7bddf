/*
 * Click handler that closes the report activity's popup window, reading the activity's popupWindow
 * field each time a click arrives.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final ReportActivity activity;

    DismissPopupClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
