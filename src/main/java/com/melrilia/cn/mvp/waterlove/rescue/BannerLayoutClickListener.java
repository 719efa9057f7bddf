/*
 * Forwards a tap on a banner card to the banner adapter's listener, passing the position captured
 * when the card was bound.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.view.View;

class BannerLayoutClickListener implements View.OnClickListener {
    final WaterRescueBannerAdapter adapter;
    final int position;

    BannerLayoutClickListener(WaterRescueBannerAdapter waterRescueBannerAdapter, int i) {
        this.adapter = waterRescueBannerAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Drops the tap when no listener is set, or when the captured position is past the end of
        // items because the list shrank after binding.
        if (this.adapter.bannerClickListener != null && this.position < this.adapter.items.size()) {
            this.adapter.bannerClickListener.onBannerItemClick(v, this.position);
        }
    }
}
