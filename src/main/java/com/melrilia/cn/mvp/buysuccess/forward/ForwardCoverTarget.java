package com.melrilia.cn.mvp.buysuccess.forward;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Holds a strong reference to the activity for as long as it lives.
 */
class ForwardCoverTarget extends g<b_2> {
    final ForwardActivity activity;

    ForwardCoverTarget(ForwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
        Drawable current = resource.getCurrent();
        activity.mCoverIv.setImageDrawable(current);
    }
}
