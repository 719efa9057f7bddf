package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.graphics.drawable.Drawable;

import com.melrilia.cn.view.CircleImageView;

/**
 * Same as ImageDrawableTarget, but the view comes from the constructor. One class can therefore
 * fill any CircleImageView on the screen.
 */
class CircleImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {

    final OrderDetailsActivity activity;
    final CircleImageView imageView;


    CircleImageTarget(OrderDetailsActivity activity, CircleImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 drawable, com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> transition) {
        Drawable drw = drawable.getCurrent();
        imageView.setImageDrawable(drw);
    }
}
