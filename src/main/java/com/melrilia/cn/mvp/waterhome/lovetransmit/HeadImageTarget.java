/*
 * Glide target made for one cell by HeadGridAdapter.getView and passed to into(). It stores the
 * adapter alongside the cell's image view.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melrilia.cn.view.CircleImageView;

/**
 * 头像加载完成后设置到对应的CircleImageView上
 */

class HeadImageTarget extends SimpleTarget<GlideDrawable> {

    final HeadGridAdapter adapter;
    final CircleImageView imageView;

    HeadImageTarget(HeadGridAdapter adapter, CircleImageView view) {
        this.adapter = adapter;
        this.imageView = view;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // getCurrent() is what goes to the view, and glideAnimation is not applied, so the image
        // appears without a transition.
        Drawable drawable = resource.getCurrent();
        imageView.setImageDrawable(drawable);
    }
}
