/*
 * Shows the size label while the original-image toggle is checked and hides it when unchecked.
 */
package com.melrilia.cn.photopicker;

import android.view.View;
import android.widget.CompoundButton;

class OriginalCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final PhotoPickerActivity activity;

    OriginalCheckedListener(PhotoPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.tvSize.setVisibility(View.VISIBLE);
            // The text is recomputed from the current selection on every check.
            activity.tvSize.setText(activity.getSizeText(activity.selected));
        } else {
            activity.tvSize.setVisibility(View.GONE);
        }
    }
}
