/*
 * Click handler that shows the fragment's date picker. The null check makes clicks do nothing
 * until the fragment has created the picker.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.View;

class SendRescueRetryClickListener implements View.OnClickListener {
    final SendRescueFragment fragment;

    SendRescueRetryClickListener(SendRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.datePicker != null) {
            this.fragment.datePicker.show();
        }
    }
}
