/*
 * Click handler that runs the fragment's collectInputs, then saveRaiseInfo, then dismisses its
 * infoPopup. This order lets the save step work on freshly collected inputs before the popup
 * closes.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.View;

class SendRescueDismissClickListener implements View.OnClickListener {
    final SendRescueFragment fragment;

    SendRescueDismissClickListener(SendRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.collectInputs();
        this.fragment.saveRaiseInfo();
        this.fragment.infoPopup.dismiss();
    }
}
