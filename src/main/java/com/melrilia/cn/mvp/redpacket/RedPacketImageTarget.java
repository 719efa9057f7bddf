/*
 * Shows a loaded merchant picture in SpellRedPacketActivity's mImageIv. It reaches that field
 * through the activity when the image arrives, so the field must still be bound then. Only a
 * successful load has any effect; placeholder and error drawables are never shown.
 */
package com.melrilia.cn.mvp.redpacket;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class RedPacketImageTarget extends SimpleTarget<GlideDrawable> {
    final SpellRedPacketActivity activity;

    RedPacketImageTarget(SpellRedPacketActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        activity.mImageIv.setImageDrawable(drawable);
    }
}
