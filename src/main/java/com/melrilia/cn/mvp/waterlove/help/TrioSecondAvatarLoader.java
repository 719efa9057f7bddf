/*
 * Glide target for the second of three avatars. When the image has loaded, Glide calls
 * onResourceReady on the main thread, and the current drawable goes into the fragment's second
 * head view.
 */
package com.melrilia.cn.mvp.waterlove.help;

import android.graphics.drawable.Drawable;

/**
 * Also writes to mHeadIv2, so the last loader to finish decides what that view shows.
 */
class TrioSecondAvatarLoader extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    /**
     * The fragment whose mHeadIv2 receives the image; it is set once, in the constructor.
     */
    private final WaterHelpFragment fragment;

    TrioSecondAvatarLoader(WaterHelpFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
        Drawable current = resource.getCurrent();
        fragment.mHeadIv2.setImageDrawable(current);
    }

}
