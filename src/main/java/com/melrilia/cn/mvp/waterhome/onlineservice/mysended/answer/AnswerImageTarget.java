/*
 * Glide target for the answer screen: once the image has loaded, it shows the drawable in the
 * activity's loveImage view instead of letting Glide bind a view itself.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended.answer;

import android.graphics.drawable.Drawable;

class AnswerImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final ServiceAnswerActivity activity;

    AnswerImageTarget(ServiceAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {

        // getCurrent yields the drawable now shown; a drawable that holds no other drawables
        // returns itself.
        Drawable current = resource.getCurrent();
        activity.loveImage.setImageDrawable(current);
    }

}
