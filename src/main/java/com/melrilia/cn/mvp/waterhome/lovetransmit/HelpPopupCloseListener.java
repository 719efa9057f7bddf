/*
 * Click handler for the help popup's cancel text. A click dismisses the PopupWindow that was
 * passed in when the popup was shown.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.view.View;
import android.widget.PopupWindow;

class HelpPopupCloseListener implements View.OnClickListener {
    final LoveTransmitActivity activity;
    final PopupWindow window;

    HelpPopupCloseListener(LoveTransmitActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
