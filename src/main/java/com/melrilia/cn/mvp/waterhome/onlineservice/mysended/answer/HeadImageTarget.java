package com.melrilia.cn.mvp.waterhome.onlineservice.mysended.answer;

import android.graphics.drawable.Drawable;

/**
 * Receives the loaded header picture and shows it in the activity's avatar view.
 */
class HeadImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    final ServiceAnswerActivity activity;

    HeadImageTarget(ServiceAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource, com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> transition) {
        // getCurrent() gives the drawable in use for the current state.
        Drawable drawable = resource.getCurrent();
        activity.headImage.setImageDrawable(drawable);
    }
}
