/*
 * Builds a province-city-area label from the three picker column choices and shows it in the
 * fragment's hometown text view.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.View;

class AreaSelectListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
  final SendRescueFragment fragment;

  AreaSelectListener(SendRescueFragment fragment) {
     this.fragment= fragment;
  }

  @Override
  public void onOptionsSelect(int options1, int option2, int avgid, View v) {
        // Each nested list is indexed by the earlier column choices, so the city and area lists
        // must follow the same province order as provinces.
        String tx = this.fragment.provinces.get(options1).getPickerViewText()
        + "-" + this.fragment.cities.get(options1).get(option2)
        + "-" + this.fragment.areas.get(options1).get(option2).get(avgid);
this.fragment.popupHometownTv.setText(tx);
  }
}
