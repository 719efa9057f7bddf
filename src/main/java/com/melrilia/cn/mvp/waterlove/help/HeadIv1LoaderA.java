package com.melrilia.cn.mvp.waterlove.help;

import android.graphics.drawable.Drawable;

/**
 * Puts the drawable returned by getCurrent into mHeadIv1.
 */
class HeadIv1LoaderA extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    private final WaterHelpFragment fragment;

    HeadIv1LoaderA(WaterHelpFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> glideAnimation) {
        Drawable current = resource.getCurrent();
        fragment.mHeadIv1.setImageDrawable(current);
    }

}
