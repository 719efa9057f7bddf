/*
 * Dismisses the activity's payWindow on click, reading the field at click time instead of holding
 * its own window reference.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    private final HelpForHeActivity activity;

    DismissDialogListener(HelpForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.payWindow.dismiss();
    }
}
