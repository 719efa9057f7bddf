/*
 * Shows the relation label picked in an options picker in the fragment's relation text view.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.View;

class OptionSelectListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
  final SendRescueFragment fragment;

  OptionSelectListener(SendRescueFragment fragment) {
     this.fragment= fragment;
  }

  @Override
  public void onOptionsSelect(int option1, int options2, int options3, View v) {
        // The label is looked up by the second column index; the first and third indexes are not
        // read.
        String type = this.fragment.relationNames.get(options2);
this.fragment.popupWhoTv.setText(type);
  }
}
