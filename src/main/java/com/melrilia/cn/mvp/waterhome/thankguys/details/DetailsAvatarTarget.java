package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.graphics.drawable.Drawable;

/**
 * 加载图片并显示到详情页
 */

class DetailsAvatarTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    final ThankGuysDetailsActivity holder;

    DetailsAvatarTarget(ThankGuysDetailsActivity holder) {
        this.holder = holder;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> glideAnimation) {
        // Shows the current drawable of the loaded resource in the activity's loveImageView.
        Drawable drawable = resource.getCurrent();
        holder.loveImageView.setImageDrawable(drawable);
    }
}
