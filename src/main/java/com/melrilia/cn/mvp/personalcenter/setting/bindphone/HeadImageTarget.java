package com.melrilia.cn.mvp.personalcenter.setting.bindphone;

import android.graphics.drawable.Drawable;

class HeadImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    final BindPhoneActivity activity;

    HeadImageTarget(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 gifDrawable,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> glideAnimation) {
        Drawable drawable = gifDrawable.getCurrent();
        this.activity.mHeadIv.setImageDrawable(drawable);
    }
}
