package com.melrilia.cn.mvp.personalcenter.mysend.bless.end;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Receives the result of the Glide request made in showRescueData and shows its getCurrent()
 * drawable in the activity's mImage.
 */
class BlessImageTarget extends g<com.bumptech.glide.load.c.a.b_2> {

    final BlessEndActivity activity;

    BlessImageTarget(BlessEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 bitmap, c_2<? super com.bumptech.glide.load.c.a.b_2> animation) {
        Drawable drawable = bitmap.getCurrent();
        activity.mImage.setImageDrawable(drawable);
    }
}
