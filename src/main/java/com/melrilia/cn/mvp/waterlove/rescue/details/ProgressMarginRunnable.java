/*
 * Sets the left margin of the progress label from the bar's current fill. It reads measured
 * widths, so it must run after layout.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.view.ViewGroup;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.util.DensityUtil;

class ProgressMarginRunnable implements Runnable {
    final WaterRescueDetailsActivity activity;

    ProgressMarginRunnable(WaterRescueDetailsActivity activity) {
        this.activity = activity;
    }

    // Moves the progress label so it follows the filled end of the progress bar
    @Override // java.lang.Runnable
    public void run() {
        int parentWidth = this.activity.progressBar.getWidth();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.activity.llProgress.getLayoutParams();
        int progress = this.activity.progressBar.getProgress();
        int width = this.activity.llProgress.getWidth();
        int offset = DensityUtil.dip2px(((BaseActivity) this.activity).context.getResources(), 4.0f);
        // The integer division truncates before converting to double and assumes a maximum of 100.
        // For example, progress 37 on a 300 px bar gives 111.
        double d3 = progress * parentWidth / 100;
        double d = width;
        double d4 = parentWidth;
        // Near the end the label is pinned 10% of its width short of the bar's edge. For example,
        // with bar 300, label 60 and fill 290: 290+18>300, so the margin is 234.
        if (d3 + (0.3d * d) > d4) {
            layoutParams.leftMargin = (int) (d4 - (d * 1.1d));
        } else {
            d *= 0.7d;
            // Otherwise the point at 70% of the label's width lines up with the fill, plus 4 dp.
            // Fill 111 gives 69+offset; below 42 the margin is clamped to 0.
            if (d3 < d) {
                layoutParams.leftMargin = 0;
            } else {
                layoutParams.leftMargin = (int) (d3 - d) + offset;
            }
        }
        this.activity.llProgress.setLayoutParams(layoutParams);
    }
}
