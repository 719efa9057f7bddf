package com.melrilia.cn.mvp.waterlove.help;

import android.graphics.drawable.Drawable;

/**
 * Also writes to mHeadIv1, so when several loaders target it the last to finish is shown.
 */
class HeadIv1LoaderB extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    private final WaterHelpFragment fragment;

    HeadIv1LoaderB(WaterHelpFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> glideAnimation) {
        Drawable current = resource.getCurrent();
        fragment.mHeadIv1.setImageDrawable(current);
    }

}
