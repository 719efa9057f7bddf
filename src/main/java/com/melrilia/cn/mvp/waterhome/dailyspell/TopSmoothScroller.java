/*
 * Smooth scroller that aligns the target item with the top of the list and moves at 3 / density
 * milliseconds per pixel. For example, at density 2 that is 1.5 ms per pixel, so the speed stays
 * at 3 ms per dp on every screen.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

class TopSmoothScroller extends LinearSmoothScroller {
    final DailySpellActivity activity;


    TopSmoothScroller(DailySpellActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 3f / displayMetrics.density;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }
}
