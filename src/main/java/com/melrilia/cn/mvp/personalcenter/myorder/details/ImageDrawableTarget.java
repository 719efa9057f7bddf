package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.graphics.drawable.Drawable;

/**
 * glide 图片
 */
class ImageDrawableTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {

    final OrderDetailsActivity activity;

    ImageDrawableTarget(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the loaded resource's current drawable in the activity's mImageIv. The transition
     * argument is not used.
     */
    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 drawable, com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> transition) {
        Drawable drw = drawable.getCurrent();
        activity.mImageIv.setImageDrawable(drw);
    }
}
