/*
 * Click handler that opens the send-rescue fragment's city picker through showCityPicker on every
 * click of its view.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.View;

class SendRescueFragmentClickListener implements View.OnClickListener {
    final SendRescueFragment fragment;

    SendRescueFragmentClickListener(SendRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showCityPicker();
    }
}
