/*
 * Moves a banner card's percentage label so it sits over the filled end of the progress bar, by
 * changing the label layout's left margin. The banner adapter posts it after each bind, so the
 * widths it reads come from a finished layout and not from the bind itself. The label keeps inside
 * the bar at both ends.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

import com.melrilia.cn.util.DensityUtil;

class BannerProgressLabelAligner implements Runnable {
    final WaterRescueBannerAdapter adapter;
    final RecyclerView.ViewHolder holder;

    BannerProgressLabelAligner(WaterRescueBannerAdapter waterRescueBannerAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = waterRescueBannerAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void run() {
        int w = ((WaterRescueBannerAdapter.BannerViewHolder) this.holder).progress.getWidth();
        Log.e("w=====", "" + w);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((WaterRescueBannerAdapter.BannerViewHolder) this.holder).progressLayout.getLayoutParams();
        int p = ((WaterRescueBannerAdapter.BannerViewHolder) this.holder).progress.getProgress();
        int t = ((WaterRescueBannerAdapter.BannerViewHolder) this.holder).progressLayout.getWidth();
        int d = DensityUtil.dpToPx(this.adapter.activity.getResources(), 4.0f);
        // Fill end in pixels, using integer division before the value is widened: progress 33 on a
        // 500px bar gives 16500 / 100 = 165.
        double x1 = (double) ((p * w) / 100);
        double labelWidth = (double) t;
        // Keep the label over the end of the progress without running past the bar
        if ((0.3d * labelWidth) + x1 > ((double) w)) {
            // Near the right end: with a 100px label on a 500px bar, progress 95 puts the fill at
            // 475, and 30 + 475 > 500, so the margin is 500 - 110 = 390.
            layoutParams.leftMargin = (int) (((double) w) - (labelWidth * 1.1d));
        } else if (x1 < labelWidth * 0.7d) {
            // Early fill, such as 25px against a 70px threshold, pins the label to the bar's left
            // edge.
            layoutParams.leftMargin = 0;
        } else {
            // Otherwise the label's 70% point meets the fill end: fill 250 with a 100px label
            // gives 180.
            layoutParams.leftMargin = (int) (x1 - (labelWidth * 0.7d));
            // The extra 4dp offset applies only in this middle case.
            layoutParams.leftMargin += d;
        }
        ((WaterRescueBannerAdapter.BannerViewHolder) this.holder).progressLayout.setLayoutParams(layoutParams);
    }
}
