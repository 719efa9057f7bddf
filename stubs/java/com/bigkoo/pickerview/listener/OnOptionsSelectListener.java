// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): no served build fits here.
// Own code written from the app's calls: a plain dialog with list columns that hands the pick to the listener.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
