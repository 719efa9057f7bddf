/*
 * Click listener that only closes the given popup window. PopupConfirmListener submits the order
 * before it dismisses.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import android.view.View;
import android.widget.PopupWindow;

class DismissPopupListener implements View.OnClickListener {
    final SubmitOrderActivity activity;
    final PopupWindow popupWindow;

    DismissPopupListener(SubmitOrderActivity args, PopupWindow callback) {
        this.activity = args;
        popupWindow = callback;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
