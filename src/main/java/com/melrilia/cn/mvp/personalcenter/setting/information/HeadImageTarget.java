/*
 * Glide target that initView uses to receive the loaded head picture. onResourceReady puts the
 * drawable's current frame into the activity's mHeadIv, so the image shows once loading finishes.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 头像加载完成后显示到头像控件上
 */
class HeadImageTarget extends SimpleTarget<GlideDrawable> {
    final EditInformationActivity activity;

    HeadImageTarget(EditInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
        Drawable drawable = resource.getCurrent();
        activity.mHeadIv.setImageDrawable(drawable);
    }
}
