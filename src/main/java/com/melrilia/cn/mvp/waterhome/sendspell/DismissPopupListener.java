/*
 * Click listener whose only action is to dismiss the PopupWindow it was constructed with; it
 * changes no activity state.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.view.View;
import android.widget.PopupWindow;

class DismissPopupListener implements View.OnClickListener {
    final SendSpellActivity activity;
    final PopupWindow popupWindow;
    DismissPopupListener(SendSpellActivity ac, PopupWindow pw) {
        this.activity =ac;
        popupWindow = pw;
    }
    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
