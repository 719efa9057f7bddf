/*
 * Smooth scroller for the fragment's list that moves slowly and stops with the target item at the
 * top.
 */
package com.melrilia.cn.mvp.waterhome;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

class SlowSmoothScroller extends LinearSmoothScroller {

    final WaterHomeFragment fragment;

    SlowSmoothScroller(WaterHomeFragment waterHomeFragment, Context context) {
        super(context);
        fragment = waterHomeFragment;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: at density 2 this gives 1.5 ms, so 1000 pixels take about 1.5
        // seconds.
        return 3.0f / displayMetrics.density;
    }

    @Override
    protected int getVerticalSnapPreference() {
        // -1 is SNAP_TO_START, so the target row lines up with the list's top edge.
        return -1;
    }
}
