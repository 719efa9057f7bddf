/*
 * Closes the popup it was given when the cancel button is tapped, and leaves
 * AccidentNoticeActivity open and unchanged.
 */
package com.melrilia.cn.mvp.waterlove.help.accident.notice;

import android.view.View;
import android.widget.PopupWindow;

class CancelClickListener implements View.OnClickListener{
    final AccidentNoticeActivity activity;
    final PopupWindow window;

    CancelClickListener(AccidentNoticeActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
