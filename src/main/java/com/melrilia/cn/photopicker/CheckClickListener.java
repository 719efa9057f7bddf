/*
 * Toggles whether the photo on the preview pager's current page is in the activity's shared
 * selection, then refreshes the activity's selection display.
 */
package com.melrilia.cn.photopicker;

import android.view.View;

class CheckClickListener implements View.OnClickListener {
    final SelectedPreviewActivity activity;

    CheckClickListener(SelectedPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Photo photo = activity.previewAdapter.getPhoto(activity.pager.getCurrentItem());
        if (activity.selectedPhotos.contains(photo)) {
            activity.selectedPhotos.remove(photo);
            // Removal passes Integer.MIN_VALUE, not a count, as the check view's number.
            activity.checkView.setCheckedNum(Integer.MIN_VALUE);
        } else {
            // When the selection is already full nothing is added, yet refreshSelection below
            // still runs.
            if (activity.selectedPhotos.size() < PhotoGridAdapter.maxSelectable) {
                activity.selectedPhotos.add(photo);
                activity.checkView.setCheckedNum(activity.checkedNumOf(photo));
            }
        }

        activity.refreshSelection();
    }
}
