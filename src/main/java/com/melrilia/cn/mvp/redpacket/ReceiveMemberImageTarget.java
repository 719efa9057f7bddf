/*
 * Puts a loaded avatar into the RoundImageView of one receive-member row. It holds that view
 * directly, so the image goes to the view that was current when the load started. As a
 * SimpleTarget it reacts only to a successful load.
 */
package com.melrilia.cn.mvp.redpacket;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melrilia.cn.view.RoundImageView;

class ReceiveMemberImageTarget extends SimpleTarget<GlideDrawable> {
    final ReceiveMemberAdapter adapter;
    final RoundImageView imageView;

    ReceiveMemberImageTarget(ReceiveMemberAdapter adapter, RoundImageView imageView) {
        super();
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        imageView.setImageDrawable(drawable);
    }
}
