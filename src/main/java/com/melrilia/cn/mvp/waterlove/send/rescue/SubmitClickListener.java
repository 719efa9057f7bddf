/*
 * Click handler that opens the fragment's relation picker.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
  final SendRescueFragment fragment;

  SubmitClickListener(SendRescueFragment fragment) {
     this.fragment= fragment;
  }

  @Override
  public void onClick(View view) {
        // If the picker has not been set yet, the click does nothing.
        if (this.fragment.relationPicker != null) {
    this.fragment.relationPicker.show();
}
  }
}
