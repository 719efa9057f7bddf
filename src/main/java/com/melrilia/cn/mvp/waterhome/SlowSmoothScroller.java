package com.melrilia.cn.mvp.waterhome;

import android.content.Context;
import android.support.v7.widget.ja;
import android.util.DisplayMetrics;

class SlowSmoothScroller extends ja {

    final WaterHomeFragment fragment;

    SlowSmoothScroller(WaterHomeFragment waterHomeFragment, Context context) {
        super(context);
        fragment = waterHomeFragment;
    }

    @Override
    protected float a(DisplayMetrics displayMetrics) {
        // The result times density is always 3: density 2 gives 1.5, and density 3 gives 1.0.
        return 3.0f / displayMetrics.density;
    }

    @Override
    protected int j() {
        return -1;
    }
}
