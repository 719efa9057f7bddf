/*
 * Receives the avatar that Glide loads in initView and shows it in the activity's head ImageView.
 */
package com.melrilia.cn.mvp.personalcenter.setting.bindphone;

import android.graphics.drawable.Drawable;

class HeadImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final BindPhoneActivity activity;

    HeadImageTarget(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable gifDrawable,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
        // The drawable's getCurrent result is set directly; the glideAnimation argument is not
        // used, so no transition is applied.
        Drawable drawable = gifDrawable.getCurrent();
        this.activity.mHeadIv.setImageDrawable(drawable);
    }
}
