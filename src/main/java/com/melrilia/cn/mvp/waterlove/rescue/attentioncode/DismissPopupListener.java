/*
 * Closes the popup when its full-screen backdrop layout is tapped, using the PopupWindow that
 * showPopup last stored in the activity.
 */
package com.melrilia.cn.mvp.waterlove.rescue.attentioncode;

import android.view.View;

class DismissPopupListener implements View.OnClickListener {
    final AttentionQrCodeActivity activity;

    DismissPopupListener(AttentionQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
    }
}
