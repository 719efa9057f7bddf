/*
 * Item click listener for LoveDonationAdapter whose onItemClick does nothing, so clicking a
 * donation item has no effect.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.view.View;

class NoOpPopupListener implements LoveDonationAdapter.OnItemClickListener {
    final WaterRescueDetailsActivity activity;
    NoOpPopupListener(WaterRescueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {}
}
