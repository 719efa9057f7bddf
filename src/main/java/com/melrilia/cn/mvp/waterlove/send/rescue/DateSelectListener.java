/*
 * Writes a date chosen in a time picker into the fragment's date text view.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.View;

import java.util.Date;

class DateSelectListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
  final SendRescueFragment fragment;

  DateSelectListener(SendRescueFragment fragment) {
     this.fragment= fragment;
  }

  @Override
  public void onTimeSelect(Date date, View v) {
        // Only the text before the first space of the formatted value is shown; if it has no
        // space, the whole string is kept.
        this.fragment.popupDateTv.setText(this.fragment.formatDate(date).split(" ")[0]);

  }
}
