/*
 * Places the progress icon over the filled end of the bar by setting its left margin from the bar
 * width, progress and icon width, keeping it inside the bar at both ends.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin;

import android.view.ViewGroup;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.util.DensityUtil;

class ProgressIconAligner implements Runnable {
    final LevelExplainActivity activity;

    ProgressIconAligner(LevelExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int width = activity.mProgress.getWidth();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) activity.mProgressIv.getLayoutParams();
        int progress = activity.mProgress.getProgress();
        int iw = activity.mProgressIv.getWidth();
        int dv = DensityUtil.dp2px(((BaseActivity) activity).context.getResources(), 2);
        // The math is integer before the double conversion: width 500 and progress 50 give 250, so
        // a 40px icon gets 222 plus 2dp; progress 98 gives 490, which passes the edge test, so the
        // margin is 456.
        double pw = (progress * width) / 100;

        if (pw + iw * 0.3 > width) {
            lp.leftMargin = (int) (width - 1.1 * iw);
        } else if (pw < 0.7 * iw) {
            lp.leftMargin = 0;
        } else {
            lp.leftMargin = (int) (pw - 0.7 * iw) + dv;
        }
        activity.mProgressIv.setLayoutParams(lp);
    }
}
