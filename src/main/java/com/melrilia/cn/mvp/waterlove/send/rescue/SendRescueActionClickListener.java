/*
 * Click handler that asks the owning send-rescue fragment to run its validateAndFillText step on
 * every click of its view.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.View;

class SendRescueActionClickListener implements View.OnClickListener {
    final SendRescueFragment fragment;

    SendRescueActionClickListener(SendRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.validateAndFillText();
    }
}
