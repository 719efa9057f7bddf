/*
 * Closes the picture source popup without choosing anything when its cancel card is tapped.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    private final SendSpellShowActivity activity;

    public CancelClickListener(SendSpellShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
    }
}
