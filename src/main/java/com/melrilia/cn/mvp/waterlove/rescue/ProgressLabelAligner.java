/*
 * Moves a list row's percentage label over the filled end of its progress bar by changing the
 * label layout's left margin. WaterRescueAdapter posts it after binding so getWidth returns
 * laid-out sizes. The label stays inside the bar at both ends.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

import com.melrilia.cn.util.DensityUtil;

class ProgressLabelAligner implements Runnable {
    final WaterRescueAdapter adapter;
    final RecyclerView.ViewHolder holder;

    ProgressLabelAligner(WaterRescueAdapter waterRescueAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = waterRescueAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void run() {
        int w = ((WaterRescueAdapter.RescueViewHolder) this.holder).progressBar.getWidth();
        Log.e("w=====", "" + w);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((WaterRescueAdapter.RescueViewHolder) this.holder).progressLayout.getLayoutParams();
        int p = ((WaterRescueAdapter.RescueViewHolder) this.holder).progressBar.getProgress();
        int t = ((WaterRescueAdapter.RescueViewHolder) this.holder).progressLayout.getWidth();
        int d = DensityUtil.dpToPx(this.adapter.activity.getResources(), 4.0f);
        // Truncating integer math: progress 33 on a 300px bar gives 9900 / 100 = 99.
        double x1 = (double) ((p * w) / 100);
        double labelWidth = (double) t;
        // Keep the label over the end of the progress without running past the bar
        if ((0.3d * labelWidth) + x1 > ((double) w)) {
            // Right edge: with an 80px label on a 300px bar, a fill of 290 gives 24 + 290 > 300,
            // so the margin is 300 - 88 = 212.
            layoutParams.leftMargin = (int) (((double) w) - (labelWidth * 1.1d));
        } else if (x1 < labelWidth * 0.7d) {
            // A fill under 56px (70% of 80) leaves the label at the bar's start.
            layoutParams.leftMargin = 0;
        } else {
            // Middle case: a fill of 150 gives 150 - 56 = 94, plus the 4dp offset on the next
            // line.
            layoutParams.leftMargin = (int) (x1 - (labelWidth * 0.7d));
            layoutParams.leftMargin += d;
        }
        ((WaterRescueAdapter.RescueViewHolder) this.holder).progressLayout.setLayoutParams(layoutParams);
    }
}
