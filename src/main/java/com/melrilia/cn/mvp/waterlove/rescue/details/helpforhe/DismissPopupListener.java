/*
 * Click listener that dismisses the PopupWindow fixed at construction, so it always closes that
 * popup rather than any later one.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.view.View;
import android.widget.PopupWindow;

class DismissPopupListener implements View.OnClickListener {
    private final HelpForHeActivity activity;
    private final PopupWindow popup;

    DismissPopupListener(HelpForHeActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
