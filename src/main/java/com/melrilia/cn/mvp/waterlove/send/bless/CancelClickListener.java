/*
 * Closes the fragment's picture-source popup when its cancel card is tapped. imagePopup must
 * already have been built by showPickPopup.
 */
package com.melrilia.cn.mvp.waterlove.send.bless;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final SendBlessFragment fragment;

    CancelClickListener(SendBlessFragment sendBlessFragment) {
        this.fragment = sendBlessFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.imagePopup.dismiss();
    }
}
