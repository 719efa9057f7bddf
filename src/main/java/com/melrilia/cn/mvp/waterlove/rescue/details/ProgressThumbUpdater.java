/*
 * Places the tvProgressPoint label along the activity's progressBar from the bar's width and
 * progress. It reads measured widths, so it gives useful margins only after layout.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.view.ViewGroup;

class ProgressThumbUpdater implements Runnable {
    final WaterRescueDetailsActivity activity;

    ProgressThumbUpdater(WaterRescueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int width = this.activity.progressBar.getWidth();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.activity.tvProgressPoint.getLayoutParams();
        int progress = this.activity.progressBar.getProgress();
        int w = this.activity.tvProgressPoint.getWidth();
        // The division is integer before the cast; for example, width 500 at progress 37 gives
        // 185.
        double left = (double) (progress * width / 100);
        double w2 = (double) w;
        // Near the right end the label is pinned inside the bar; left of 0.7 label widths it sits
        // at 0; otherwise its 70% point lines up with the progress point. For example, a label
        // width of 100 at 185 gives a margin of 115.
        if ((0.3d * w2) + left > ((double) width)) {
            lp.leftMargin = (int) (((double) width) - (w2 * 1.1d));
        } else if (left < w2 * 0.7d) {
            lp.leftMargin = 0;
        } else {
            lp.leftMargin = (int) (left - (w2 * 0.7d));
        }
        this.activity.tvProgressPoint.setLayoutParams(lp);
    }
}
