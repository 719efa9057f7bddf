/*
 * Click listener holding a PopupWindow from its constructor; onClick only dismisses it, so the
 * confirm action itself does no other work here.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.view.View;
import android.widget.PopupWindow;

class PopupConfirmClickListener implements View.OnClickListener {
    final SpellDetailsActivity activity;
    final PopupWindow popupWindow;

    PopupConfirmClickListener(SpellDetailsActivity activity, PopupWindow popupWindow){
        this.activity=activity;
        this.popupWindow=popupWindow;
    }

    @Override
    public void onClick(View v){
        this.popupWindow.dismiss();
    }
}
