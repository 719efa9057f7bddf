/*
 * Closes the popup it was built with, without calling any pay callback or touching the stored
 * code.
 */
package com.melrilia.cn.util;

import android.view.View;
import android.widget.PopupWindow;

final class PopupCancelListener implements View.OnClickListener {
    final PopupWindow popupWindow;

    PopupCancelListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
