/*
 * Click listener that closes the given popup window. It holds the activity reference alongside the
 * popup.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard.updatebankcard;

import android.view.View;
import android.widget.PopupWindow;

class DismissPopupListener implements View.OnClickListener {
    final AddAndUpdateBankCardActivity activity;
    final PopupWindow popupWindow;

    DismissPopupListener(AddAndUpdateBankCardActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popupWindow = popup;
    }

    @Override
    public void onClick(View v) {
        // Only the popup closes; no bank is applied, so the form keeps its earlier selection.
        popupWindow.dismiss();
    }
}
