/*
 * Places the mProgressPointTv label over the progress bar's current point by setting its left
 * margin, clamped near both ends. It reads measured widths, so it must run after layout.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.util.Log;
import android.view.ViewGroup;

class ProgressPointLayoutRunnable implements Runnable {
    private final HelpForHeActivity activity;

    ProgressPointLayoutRunnable(HelpForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int w = activity.mProgress.getWidth();
        Log.e("w=====", w + "");
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) activity.mProgressPointTv.getLayoutParams();
        int p = activity.mProgress.getProgress();
        int weight = activity.mProgressPointTv.getWidth();
        // Integer math: w * p / 100 truncates before widening; for example, w=300 and p=50 give
        // 150, and a 60-wide label gets margin 150 - 42 = 108.
        double curPos = w * p / 100;
        double extraPos = weight * 0.7;
        // Right end: w=300, label 60, curPos 290 gives 290 + 18 > 300, so margin = 300 - 66 = 234.
        if (curPos + weight * 0.3 > w) {
            layoutParams.leftMargin = (int) (w - weight * 1.1);
        } else if (curPos < extraPos) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = (int) (curPos - extraPos);
        }
        activity.mProgressPointTv.setLayoutParams(layoutParams);
    }
}
