/*
 * Closes the picture-source popup when its cancel card is tapped and leaves the head picture
 * unchanged.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final EditInformationActivity activity;

    CancelClickListener(EditInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
