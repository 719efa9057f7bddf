/*
 * Closes the popup when its root layout pop_layout is tapped, so a tap that misses the option
 * cards dismisses it.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center;

import android.view.View;

class DismissPopupListener implements View.OnClickListener {
    final VolunteerCenterActivity activity;

    DismissPopupListener(VolunteerCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
