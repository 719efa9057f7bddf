/*
 * Glide target that shows a loaded avatar image in the fragment's second head view, mHeadIv2.
 * Glide calls onResourceReady on the main thread, so the view can be set directly; only the
 * success path is handled here.
 */
package com.melrilia.cn.mvp.waterlove.help;

import android.graphics.drawable.Drawable;

/**
 * Puts the drawable returned by getCurrent into mHeadIv2.
 */
class PairSecondAvatarLoader extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    private final WaterHelpFragment fragment;

    PairSecondAvatarLoader(WaterHelpFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
        // getCurrent returns the drawable that should be drawn now, and that is what the view
        // gets.
        Drawable current = resource.getCurrent();
        fragment.mHeadIv2.setImageDrawable(current);
    }

}
