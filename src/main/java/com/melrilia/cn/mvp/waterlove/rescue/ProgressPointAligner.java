/*
 * Moves a list row's progress point over the filled end of its bar by changing the point's left
 * margin. It is posted after binding so the widths are measured values. The bounds are the same as
 * for the label, but no dp offset is added.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

class ProgressPointAligner implements Runnable {
    final WaterRescueAdapter adapter;
    final RecyclerView.ViewHolder holder;

    ProgressPointAligner(WaterRescueAdapter waterRescueAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = waterRescueAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void run() {
        int w = ((WaterRescueAdapter.RescueViewHolder) this.holder).progressBar.getWidth();
        Log.e("w=====", "" + w);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((WaterRescueAdapter.RescueViewHolder) this.holder).progressPoint.getLayoutParams();
        int p = ((WaterRescueAdapter.RescueViewHolder) this.holder).progressBar.getProgress();
        int t = ((WaterRescueAdapter.RescueViewHolder) this.holder).progressPoint.getWidth();
        // Truncating integer math: progress 50 on a 300px bar gives 150.
        double x1 = (double) ((p * w) / 100);
        double labelWidth = (double) t;
        // Keep the point over the end of the progress without running past the bar
        if ((0.3d * labelWidth) + x1 > ((double) w)) {
            // Right edge: with a 30px point on a 300px bar, a fill of 295 gives 9 + 295 > 300, so
            // the margin is 300 - 33 = 267.
            layoutParams.leftMargin = (int) (((double) w) - (labelWidth * 1.1d));
        } else if (x1 < labelWidth * 0.7d) {
            // A fill under 21px pins the point to the left edge.
            layoutParams.leftMargin = 0;
        } else {
            // A fill of 150 with a 30px point gives 150 - 21 = 129.
            layoutParams.leftMargin = (int) (x1 - (labelWidth * 0.7d));
        }
        ((WaterRescueAdapter.RescueViewHolder) this.holder).progressPoint.setLayoutParams(layoutParams);
    }
}
