/*
 * A Glide target that, when the load finishes, sets the drawable's getCurrent() result on the
 * activity's mDetailsIv. It has no size arguments, so Glide's SimpleTarget default of the original
 * image size applies.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class DetailsImageTarget extends SimpleTarget<GlideDrawable> {

    final MerchantDetailsActivity activity;

    DetailsImageTarget(MerchantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        activity.mDetailsIv.setImageDrawable(drawable);
    }
}
