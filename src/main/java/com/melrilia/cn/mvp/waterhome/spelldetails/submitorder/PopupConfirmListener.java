/*
 * Confirm listener for the order popup. It calls submitOrder on the activity and closes the popup
 * right after that call returns.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import android.view.View;
import android.widget.PopupWindow;

class PopupConfirmListener implements View.OnClickListener {
    final SubmitOrderActivity activity;
    final PopupWindow popupWindow;

    PopupConfirmListener(SubmitOrderActivity args, PopupWindow callback) {
        this.activity = args;
        popupWindow = callback;
    }

    @Override
    public void onClick(View v) {
        activity.submitOrder();
        popupWindow.dismiss();
    }
}
