/*
 * Click handler that closes the volunteer popup and records that it was shown.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.common.AppConstants;

class PopupDismissClickListener implements View.OnClickListener {
    final ApplyVolunteerActivity activity;
    final PopupWindow popupWindow;

    PopupDismissClickListener(ApplyVolunteerActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    /**
     * The flag is written through the activity's helper before dismiss, so it is stored even as
     * the window closes.
     */
    @Override
    public void onClick(View view) {
        activity.helper.put(AppConstants.VOLUNTEER_POPUP_SHOWN, true);
        popupWindow.dismiss();
    }
}
