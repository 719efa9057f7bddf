/*
 * Closes the share popup passed in at construction whenever its view is clicked.
 */
package com.melrilia.cn.utils.share;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the share popup.
 */
class ShareViewCancelListener implements View.OnClickListener {
    final PopupWindow popupWindow;

    ShareViewCancelListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
