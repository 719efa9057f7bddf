/*
 * Runs once after the grid's next layout pass. It stores the grid's width in ImageGridAdapter's
 * static imageWidth and sizes its one item view by the same rule as adjustItemSize, so both paths
 * give cells the same size.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class ImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ImageGridAdapter adapter;
    final View itemView;

    ImageLayoutListener(ImageGridAdapter adapter, View itemView) {
        this.adapter = adapter;
        this.itemView = itemView;
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters first, so later layout passes, including the one its own setLayoutParams
        // triggers, do not run it again.
        adapter.gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        adapter.imageWidth = adapter.gridView.getWidth();
        ViewGroup.LayoutParams Params = itemView.getLayoutParams();
        int margin = adapter.imageWidth / 25;
        Params.width = (adapter.imageWidth - margin - margin) / 3;
        Params.height = Params.width * 68 / 86;
        itemView.setLayoutParams(Params);
    }
}
