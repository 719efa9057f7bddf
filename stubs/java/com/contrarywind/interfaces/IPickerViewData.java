// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): no served build fits here.
// Own code written from the app's calls: a plain dialog with list columns that hands the pick to the listener.
package com.contrarywind.interfaces;

/** An item that tells the picker the text to show for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
