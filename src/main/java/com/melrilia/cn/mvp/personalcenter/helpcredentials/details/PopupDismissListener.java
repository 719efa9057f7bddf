/*
 * Click listener for the confirm text in the wait-time popup built by showWaitTimeInfo. Each tap
 * dismisses that PopupWindow; an outside touch can also close it.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements View.OnClickListener {
    private final CredentialsDetailsActivity activity;
    private final PopupWindow popupWindow;

    PopupDismissListener(CredentialsDetailsActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
    }
}
