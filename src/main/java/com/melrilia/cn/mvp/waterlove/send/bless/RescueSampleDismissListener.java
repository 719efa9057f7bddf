/*
 * Closes the PopupWindow given at construction when the rescue sample popup's confirm text is
 * tapped. Each popup gets its own instance.
 */
package com.melrilia.cn.mvp.waterlove.send.bless;

import android.view.View;
import android.widget.PopupWindow;

class RescueSampleDismissListener implements View.OnClickListener {
    final SendBlessFragment fragment;
    final PopupWindow window;

    RescueSampleDismissListener(SendBlessFragment sendBlessFragment, PopupWindow popupWindow) {
        this.fragment = sendBlessFragment;
        this.window = popupWindow;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
