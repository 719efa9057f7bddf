package com.melrilia.cn.mvp.personalcenter.myorder.applyrefund;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.b.g;

/**
 * Puts the loaded image into the refund screen's image view.
 */
class ApplyRefundImageTarget extends g<com.bumptech.glide.load.c.a.b_2> {
    final ApplyRefundActivity activity;

    ApplyRefundImageTarget(ApplyRefundActivity activity){
        super();
        this.activity=activity;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> animation) {
        // getCurrent() gives the drawable currently shown by the resource.
        Drawable drawable = resource.getCurrent();
        activity.mImageIv.setImageDrawable(drawable);
    }
}
