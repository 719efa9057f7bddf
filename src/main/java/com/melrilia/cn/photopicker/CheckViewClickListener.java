package com.melrilia.cn.photopicker;

import android.view.View;

/**
 * A tap on a picture's check mark: chooses it (while fewer than maxSelectable are chosen) or
 * takes it out of the choice, then tells the screen.
 */
class CheckViewClickListener implements View.OnClickListener {
    final PhotoGridAdapter adapter;
    final Photo photo;

    CheckViewClickListener(PhotoGridAdapter adapter, Photo photo) {
        this.adapter = adapter;
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectedPhotos.contains(photo)) {
            adapter.selectedPhotos.remove(photo);
        } else if (adapter.selectedPhotos.size() < PhotoGridAdapter.maxSelectable) {
            adapter.selectedPhotos.add(photo);
        }
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            adapter.listener.onPhotosSelected(adapter.selectedPhotos);
        }
    }
}
