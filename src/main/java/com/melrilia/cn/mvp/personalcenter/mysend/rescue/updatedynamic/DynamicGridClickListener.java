/*
 * Opens the picture popup when the tapped grid cell holds the add tile's tag; taps on picked
 * pictures do nothing.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic;

import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;

/**
 * Only the add tile reacts: it opens the picture popup.
 */
class DynamicGridClickListener implements AdapterView.OnItemClickListener {
    final UpdateDynamicActivity activity;

    DynamicGridClickListener(UpdateDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Calling equals on the tag keeps a null path from throwing.
        if (PicGridAdapter.addPicTag.equals(activity.imagePaths.get(position))) {
            activity.showPickPopup();
        }
    }
}
