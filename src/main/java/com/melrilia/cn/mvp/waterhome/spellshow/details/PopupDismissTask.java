/*
 * Runnable wrapper around PopupWindow.dismiss, so closing the given popup can be handed to
 * anything that runs Runnables, such as a View or Handler post.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import android.widget.PopupWindow;

class PopupDismissTask implements Runnable {

    final SpellShowDetailsActivity activity;
    final PopupWindow popupWindow;

    PopupDismissTask(SpellShowDetailsActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void run() {
        popupWindow.dismiss();
    }
}
