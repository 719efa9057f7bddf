/*
 * Runnable that closes the PopupWindow it was given; the popup stays open until whatever code
 * holds this task runs it.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import android.widget.PopupWindow;

class DelayedPopupDismiss implements Runnable {

    final SpellShowDetailsActivity activity;
    final PopupWindow popupWindow;

    DelayedPopupDismiss(SpellShowDetailsActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void run() {
        popupWindow.dismiss();
    }
}
