/*
 * Moves a banner card's progress point so it sits over the filled end of the bar, by changing the
 * point's left margin. It is posted after binding so both widths are measured values. The
 * thresholds match the label aligner, but the point gets no extra dp offset.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

class BannerProgressPointAligner implements Runnable {
    final WaterRescueBannerAdapter adapter;
    final RecyclerView.ViewHolder holder;

    BannerProgressPointAligner(WaterRescueBannerAdapter waterRescueBannerAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = waterRescueBannerAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void run() {
        int w = ((WaterRescueBannerAdapter.BannerViewHolder) this.holder).progress.getWidth();
        Log.e("w=====", "" + w);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((WaterRescueBannerAdapter.BannerViewHolder) this.holder).progressPoint.getLayoutParams();
        int p = ((WaterRescueBannerAdapter.BannerViewHolder) this.holder).progress.getProgress();
        int t = ((WaterRescueBannerAdapter.BannerViewHolder) this.holder).progressPoint.getWidth();
        // Integer division happens before the cast: progress 50 on a 500px bar gives 250.
        double x1 = (double) ((p * w) / 100);
        double labelWidth = (double) t;
        // Keep the point over the end of the progress without running past the bar
        if ((0.3d * labelWidth) + x1 > ((double) w)) {
            // Past the right edge: with a 40px point on a 500px bar, a fill of 490 gives 12 + 490
            // > 500, so the margin is 500 - 44 = 456.
            layoutParams.leftMargin = (int) (((double) w) - (labelWidth * 1.1d));
        } else if (x1 < labelWidth * 0.7d) {
            // Fills shorter than 70% of the point's width start the point at 0.
            layoutParams.leftMargin = 0;
        } else {
            // Middle case: fill 250 with a 40px point gives a margin of 250 - 28 = 222.
            layoutParams.leftMargin = (int) (x1 - (labelWidth * 0.7d));
        }
        ((WaterRescueBannerAdapter.BannerViewHolder) this.holder).progressPoint.setLayoutParams(layoutParams);
    }
}
