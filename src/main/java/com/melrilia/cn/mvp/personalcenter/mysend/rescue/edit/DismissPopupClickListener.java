/*
 * Closes the activity's image-source popup when its cancel card is tapped. popupWindow must
 * already exist, since showPicturePopup creates it.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final EditRescueActivity activity;

    DismissPopupClickListener(EditRescueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
