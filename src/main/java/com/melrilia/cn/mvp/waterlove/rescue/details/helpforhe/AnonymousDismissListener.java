/*
 * Closes its popup and rolls back the choice that opened it by clearing the activity's pendingPay
 * flag and unchecking mAnonymousSb.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.view.View;
import android.widget.PopupWindow;

class AnonymousDismissListener implements View.OnClickListener {
    private final HelpForHeActivity activity;
    private final PopupWindow popup;

    AnonymousDismissListener(HelpForHeActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        activity.pendingPay = false;
        // Unchecking the switch keeps it in step with pendingPay, which SwitchChangeListener sets
        // from the switch state.
        activity.mAnonymousSb.setChecked(false);
    }
}
