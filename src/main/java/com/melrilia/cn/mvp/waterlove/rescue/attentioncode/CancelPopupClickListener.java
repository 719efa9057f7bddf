/*
 * Closes the popup when its cancel card is tapped, dismissing whatever PopupWindow showPopup last
 * stored in the activity.
 */
package com.melrilia.cn.mvp.waterlove.rescue.attentioncode;

import android.view.View;

class CancelPopupClickListener implements View.OnClickListener {
    final AttentionQrCodeActivity activity;

    CancelPopupClickListener(AttentionQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
