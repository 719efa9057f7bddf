/*
 * Closes the popup window passed in whenever the view it is set on is clicked.
 */
package com.melrilia.cn.mvp.waterhome;

import android.view.View;
import android.widget.PopupWindow;

class DismissPopupListener implements View.OnClickListener {

    final WaterHomeFragment fragment;
    final PopupWindow popupWindow;

    DismissPopupListener(WaterHomeFragment waterHomeFragment, PopupWindow popupWindow) {
        fragment = waterHomeFragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
    }
}
