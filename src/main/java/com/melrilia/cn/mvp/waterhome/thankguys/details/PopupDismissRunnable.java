/*
 * Runnable that dismisses the given PopupWindow when run, so the dismissal can be posted for later
 * execution.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.widget.PopupWindow;

class PopupDismissRunnable implements Runnable {
    final ThankGuysDetailsActivity activity;
    final PopupWindow window;

    PopupDismissRunnable(ThankGuysDetailsActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void run() {
        window.dismiss();
    }
}
