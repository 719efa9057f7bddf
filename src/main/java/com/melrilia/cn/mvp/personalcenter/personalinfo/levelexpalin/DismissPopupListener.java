/*
 * Closes the given popup window on a click; the level explanation screen attaches it to the jump
 * popup's cancel button.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin;

import android.view.View;
import android.widget.PopupWindow;

class DismissPopupListener implements View.OnClickListener {
    final LevelExplainActivity activity;

    final PopupWindow window;

    DismissPopupListener(LevelExplainActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
