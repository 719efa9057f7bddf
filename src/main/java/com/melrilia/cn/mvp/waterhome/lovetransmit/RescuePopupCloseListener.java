/*
 * Click handler for the rescue popup's sure text. A click dismisses the PopupWindow that was
 * passed in when the popup was shown.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.view.View;
import android.widget.PopupWindow;

class RescuePopupCloseListener implements View.OnClickListener {
    final LoveTransmitActivity activity;
    final PopupWindow window;

    RescuePopupCloseListener(LoveTransmitActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
