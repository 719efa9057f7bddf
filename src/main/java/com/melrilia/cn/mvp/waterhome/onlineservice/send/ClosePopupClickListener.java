/*
 * Cancel entry in the picture popup, which closes whichever popup the activity currently holds.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.send;

import android.view.View;

class ClosePopupClickListener implements View.OnClickListener {
    final SendServiceActivity activity;

    ClosePopupClickListener(SendServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
    }
}
