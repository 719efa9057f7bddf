/*
 * Glide target for the details page's cover picture: when loading finishes it sets the drawable's
 * current frame on the activity's coverImage; as a SimpleTarget it keeps no view itself, so only
 * this callback updates the image.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class PicImageTarget extends SimpleTarget<GlideDrawable> {

    final SpellShowDetailsActivity activity;

    PicImageTarget(SpellShowDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        activity.coverImage.setImageDrawable(drawable);
    }
}
