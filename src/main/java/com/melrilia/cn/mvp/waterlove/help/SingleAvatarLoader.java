/*
 * Glide target that shows a loaded avatar image in the fragment's first head view, mHeadIv1. It
 * keeps only the fragment, and each successful load writes straight into that fragment's view on
 * the main thread, where Glide delivers results.
 */
package com.melrilia.cn.mvp.waterlove.help;

import android.graphics.drawable.Drawable;

/**
 * Puts the drawable returned by getCurrent into mHeadIv1.
 */
class SingleAvatarLoader extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    private final WaterHelpFragment fragment;

    SingleAvatarLoader(WaterHelpFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
        Drawable current = resource.getCurrent();
        fragment.mHeadIv1.setImageDrawable(current);
    }

}
