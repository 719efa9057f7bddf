/*
 * Click handler that closes whichever popup the activity's popupWindow field refers to at the time
 * of the click.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import android.view.View;

class DismissPopupListener implements View.OnClickListener {
    final VolunteerInfoActivity activity;

    DismissPopupListener(VolunteerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
    }
}
