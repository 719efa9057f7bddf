/*
 * Glide target that puts the loaded merchant picture into the activity's mImageIv once the
 * drawable is ready.
 */
package com.melrilia.cn.mvp.redpacket.receive;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class ReceiveImageTarget extends SimpleTarget<GlideDrawable> {

    final ReceiveSpellRedPacketActivity activity;

    ReceiveImageTarget(ReceiveSpellRedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // The supplied animation is ignored, so the picture is set directly with no transition;
        // getCurrent() hands over the drawable being shown.
        Drawable drawable = resource.getCurrent();
        activity.mImageIv.setImageDrawable
                (drawable);
    }
}
