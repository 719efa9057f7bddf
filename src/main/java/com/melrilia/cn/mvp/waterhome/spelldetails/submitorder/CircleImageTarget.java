/*
 * Glide target that puts a loaded drawable into a given CircleImageView itself, instead of letting
 * Glide bind to the view directly.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melrilia.cn.view.CircleImageView;

class CircleImageTarget extends SimpleTarget<GlideDrawable> {
    final SubmitOrderActivity activity;
    final CircleImageView avatarView;

    CircleImageTarget(SubmitOrderActivity args, CircleImageView imageView) {
        activity = args;
        avatarView = imageView;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
        // The drawable returned by getCurrent is set on the avatar. The transition argument is not
        // used, so no load animation is played.
        Drawable current = resource.getCurrent();
        avatarView.setImageDrawable(current);
    }
}
