/*
 * Touch listener whose onTouch always returns false, so it never consumes the event and the view's
 * normal touch handling still runs.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.view.MotionEvent;
import android.view.View;

class ExitSpellPopupTouchListener implements View.OnTouchListener {
    final SpellDetailsActivity activity;

    ExitSpellPopupTouchListener(SpellDetailsActivity activity){
        this.activity=activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event){
        return false;
    }
}
