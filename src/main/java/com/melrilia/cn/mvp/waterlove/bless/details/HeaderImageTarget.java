package com.melrilia.cn.mvp.waterlove.bless.details;

import android.graphics.drawable.Drawable;

/**
 * 头部图片加载
 */
class HeaderImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {

    final BlessDetailsActivity activity;

    HeaderImageTarget(BlessDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the resource's current drawable in headImage; the transition argument is not used.
     */
    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource, com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> transition) {
        Drawable drawable = resource.getCurrent();
        activity.headImage.setImageDrawable(drawable);
    }
}
