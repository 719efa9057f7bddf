/*
 * Glide target that shows a loaded head picture in the activity's headImage view. showDetails
 * creates one for each head-image load and passes the activity in.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended.answer;

import android.graphics.drawable.Drawable;

class HeadImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final ServiceAnswerActivity activity;

    HeadImageTarget(ServiceAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
        Drawable drawable = resource.getCurrent();
        activity.headImage.setImageDrawable(drawable);
    }
}
