/*
 * Handles the popup's confirm button. It dismisses the popup, opens MainActivity with a "position"
 * extra of 1, and finishes the notice activity, so back does not return here.
 */
package com.melrilia.cn.mvp.waterlove.help.middleyoung.notice;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.mvp.main.MainActivity;

class PopupConfirmListener implements View.OnClickListener {
    final MiddleYoungNoticeActivity activity;
    final PopupWindow popupWindow;

    PopupConfirmListener(MiddleYoungNoticeActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before the activity finishes, so no popup window is still
        // attached to a finishing activity.
        popupWindow.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("position", 1);
        activity.startActivity(intent);
        activity.finish();
    }

}
