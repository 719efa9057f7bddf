/*
 * Mirrors the switch state into the activity's pendingPay flag and calls showAnonymousPopup
 * whenever it turns on; turning it off only clears the flag.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import com.melrilia.cn.view.SwitchButton;

class SwitchChangeListener implements SwitchButton.SwitchListener {
    private final HelpForHeActivity activity;

    SwitchChangeListener(HelpForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        activity.pendingPay = isChecked;
        if (activity.pendingPay) {
            activity.showAnonymousPopup();
        }
    }
}
