package com.melrilia.cn.mvp.waterhome.onlineservice.mysended.answer;

import android.graphics.drawable.Drawable;

/**
 * Puts a loaded image into the activity's loveImage. Keeps a strong reference to the activity for
 * as long as this target lives.
 */
class AnswerImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    final ServiceAnswerActivity activity;

    AnswerImageTarget(ServiceAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> transition) {

        // Uses the drawable from getCurrent(), which is what loveImage then shows.
        Drawable current = resource.getCurrent();
        activity.loveImage.setImageDrawable(current);
    }

}
