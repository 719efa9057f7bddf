/*
 * Closes the activity's popup window when the cancel option is clicked, and does nothing else.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic;

import android.view.View;

class CancelOptionClickListener implements View.OnClickListener {

    final UpdateDynamicActivity activity;

    CancelOptionClickListener(UpdateDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
    }
}
