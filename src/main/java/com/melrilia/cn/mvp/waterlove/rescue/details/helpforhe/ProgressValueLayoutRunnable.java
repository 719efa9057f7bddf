/*
 * Uses the same placement rule as ProgressPointLayoutRunnable, applied to mProgressValueLl, except
 * that the middle case adds a 4dp offset converted to pixels.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.util.Log;
import android.view.ViewGroup;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.util.DensityUtil;

class ProgressValueLayoutRunnable implements Runnable {
    private final HelpForHeActivity activity;

    ProgressValueLayoutRunnable(HelpForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int w = activity.mProgress.getWidth();
        Log.e("w=====", w + "");
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) activity.mProgressValueLl.getLayoutParams();
        int p = activity.mProgress.getProgress();
        int weight = activity.mProgressValueLl.getWidth();
        // The 4dp shift is added only in the middle case and never at either clamped end.
        int marginLeft = DensityUtil.dpToPx(((BaseActivity) activity).context.getResources(), 4f);
        double curPos = w * p / 100;
        double extraPos = weight * 0.7;
        if (curPos + weight * 0.3 > w) {
            layoutParams.leftMargin = (int) (w - weight * 1.1);
        } else if (curPos < extraPos) {
            // Left edge: when the point lies within 70% of the box width from the start, the box
            // is pinned at margin 0.
            layoutParams.leftMargin = 0;
        } else {
            // With w=300, p=50, a 100-wide box and 4dp = 8px, curPos is 150 and extraPos is 70, so
            // the margin is 80 + 8 = 88.
            layoutParams.leftMargin = (int) (curPos - extraPos) + marginLeft;
        }
        activity.mProgressValueLl.setLayoutParams(layoutParams);
    }
}
