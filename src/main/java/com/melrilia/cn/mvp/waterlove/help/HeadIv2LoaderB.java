package com.melrilia.cn.mvp.waterlove.help;

import android.graphics.drawable.Drawable;

/**
 * Also writes to mHeadIv2, so the last loader to finish decides what that view shows.
 */
class HeadIv2LoaderB extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    private final WaterHelpFragment fragment;

    HeadIv2LoaderB(WaterHelpFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> glideAnimation) {
        Drawable current = resource.getCurrent();
        fragment.mHeadIv2.setImageDrawable(current);
    }

}
