/*
 * Pay button handler: it dismisses the popup, then passes the clicked view and the code last
 * stored in PayWayDialog.selectedPayWay, 0, 1 or 2 as set by the radio listeners, to the caller's
 * callback.
 */
package com.melrilia.cn.util;

import android.view.View;
import android.widget.PopupWindow;

final class PayClickListener implements View.OnClickListener {
    final PopupWindow popupWindow;
    final PayWayDialog.PayWayCallback payCallback;

    PayClickListener(PopupWindow popupWindow, PayWayDialog.PayWayCallback callback) {
        this.popupWindow = popupWindow;
        this.payCallback = callback;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        payCallback.onPayWaySelected(v, PayWayDialog.selectedPayWay);
    }
}
