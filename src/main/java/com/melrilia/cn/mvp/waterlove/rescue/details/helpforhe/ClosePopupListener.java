/*
 * Click listener that dismisses the popup window it was built with and leaves all activity state
 * unchanged.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.view.View;
import android.widget.PopupWindow;

class ClosePopupListener implements View.OnClickListener {
    private final HelpForHeActivity activity;
    private final PopupWindow window;

    ClosePopupListener(HelpForHeActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
