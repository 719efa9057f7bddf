/*
 * Closes the given popup window without any other action; it dismisses the window passed in, not
 * the activity's popupWindow field.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissClickListener implements View.OnClickListener {

    final PerfectInfoActivity activity;
    final PopupWindow popupWindow;

    PopupDismissClickListener(PerfectInfoActivity activity, PopupWindow popupWindow){
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
