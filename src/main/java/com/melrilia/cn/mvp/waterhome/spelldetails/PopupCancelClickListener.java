/*
 * Click listener that closes the PopupWindow passed to its constructor; each click only calls
 * dismiss on that popup and triggers nothing else.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.view.View;
import android.widget.PopupWindow;

class PopupCancelClickListener implements View.OnClickListener {
    final SpellDetailsActivity activity;
    final PopupWindow popupWindow;

    PopupCancelClickListener(SpellDetailsActivity activity, PopupWindow popupWindow){
        this.activity=activity;
        this.popupWindow=popupWindow;
    }

    @Override
    public void onClick(View v){
        this.popupWindow.dismiss();
    }
}
