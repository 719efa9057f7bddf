package com.melrilia.cn.mvp.waterlove.rescue.lovelist;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Puts the loaded second-place avatar into the header, using the drawable's current state.
 */
class SecondHeadTarget extends g<b_2> {
    final LoveListActivity activity;

    SecondHeadTarget(LoveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 resource, c_2<? super b_2> transition) {
        Drawable drawable = resource.getCurrent();
        activity.secondHeadIv.setImageDrawable(drawable);
    }
}
