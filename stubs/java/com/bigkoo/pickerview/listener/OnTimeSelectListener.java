// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): no served build fits here.
// Own code written from the app's calls: a plain dialog with list columns that hands the pick to the listener.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
