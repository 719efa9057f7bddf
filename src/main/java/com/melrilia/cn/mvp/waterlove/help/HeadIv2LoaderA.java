package com.melrilia.cn.mvp.waterlove.help;

import android.graphics.drawable.Drawable;

/**
 * Puts the drawable returned by getCurrent into mHeadIv2.
 */
class HeadIv2LoaderA extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    private final WaterHelpFragment fragment;

    HeadIv2LoaderA(WaterHelpFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> glideAnimation) {
        Drawable current = resource.getCurrent();
        fragment.mHeadIv2.setImageDrawable(current);
    }

}
