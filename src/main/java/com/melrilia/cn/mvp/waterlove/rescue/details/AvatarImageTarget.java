package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.view.CircleImageView;

/**
 * Sets the loaded result's current drawable on the one grid-cell CircleImageView that was fixed at
 * construction.
 */
class AvatarImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    final RescueVerifyAdapter adapter;
    final CircleImageView imageView;

    AvatarImageTarget(RescueVerifyAdapter adapter, CircleImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> animation) {
        this.imageView.setImageDrawable(resource.getCurrent());
    }
}
