/*
 * Click handler that closes the PopupWindow passed at construction whenever the view it is
 * attached to is clicked.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import android.view.View;
import android.widget.PopupWindow;

class DismissPopupClickListener implements View.OnClickListener {
    final MyOrderFragment fragment;
    final PopupWindow popupWindow;
    DismissPopupClickListener(MyOrderFragment fragment,PopupWindow popupWindow){
        this.fragment=fragment;
        this.popupWindow=popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
