/*
 * Click listener for the tips popup's confirm button that closes the popup window it was built
 * with.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements View.OnClickListener{

    private final AssembleDetailsActivity activity;
    private final PopupWindow popupWindow;

    PopupDismissListener(AssembleDetailsActivity activity, PopupWindow popupWindow)  {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // Dismissing removes the popup; each tap on the tips link builds a new one.
        popupWindow.dismiss();
    }
}
