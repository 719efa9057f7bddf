/*
 * Closes the bind-success popup, then finishes the activity with result code -1, the value of
 * Activity.RESULT_OK, which a caller that started it for a result receives.
 */
package com.melrilia.cn.mvp.personalcenter.setting.bindphone;

import android.view.View;
import android.widget.PopupWindow;

class BindSuccessClickListener implements View.OnClickListener {
    final BindPhoneActivity activity;
    final PopupWindow popupWindow;

    BindSuccessClickListener(BindPhoneActivity bindPhoneActivity, PopupWindow popupWindow) {
        this.activity = bindPhoneActivity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        this.popupWindow.dismiss();
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
