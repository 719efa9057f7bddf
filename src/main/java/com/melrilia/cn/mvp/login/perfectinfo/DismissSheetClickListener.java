/*
 * Closes the activity's popupWindow on click. The field is read when the click happens, so it must
 * point at the open popup by then.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import android.view.View;

class DismissSheetClickListener implements View.OnClickListener {

    final PerfectInfoActivity activity;

    DismissSheetClickListener(PerfectInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
