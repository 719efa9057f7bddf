/*
 * Keeps the check view in step with the preview pager: on each page change it refreshes the
 * activity's selection display, then shows that page's checked number and sets whether the check
 * view can be pressed.
 */
package com.melrilia.cn.photopicker;

import android.support.v4.view.ViewPager;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final SelectedPreviewActivity activity;

    PageChangeListener(SelectedPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        Photo photo = activity.previewAdapter.getPhoto(position);
        activity.refreshSelection();

        int checkedNum = activity.checkedNumOf(photo);
        activity.checkView.setCheckedNum(checkedNum);
        if (checkedNum > 0) {
            activity.checkView.setEnabled(true);
        } else {
            activity.checkView.setEnabled(PhotoGridAdapter.maxSelectable == activity.selectedPhotos.size());
        }
    }
}
