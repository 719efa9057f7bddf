/*
 * Closes the popup when its cancel button is tapped and leaves the notice activity open. onClick
 * only dismisses the stored popup.
 */
package com.melrilia.cn.mvp.waterlove.help.middleyoung.notice;

import android.view.View;
import android.widget.PopupWindow;

class PopupCancelListener implements View.OnClickListener {
    final MiddleYoungNoticeActivity activity;
    final PopupWindow popupWindow;

    PopupCancelListener(MiddleYoungNoticeActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }

}
