/*
 * Glide target that sets the loaded merchant picture on the activity's mImageIv. Only
 * onResourceReady is overridden, so placeholder and error drawables never reach the view, which
 * keeps its existing image.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.couponcode;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 加载完成后显示商家图片
 */
class CouponPicTarget extends SimpleTarget<GlideDrawable> {

    final CouponCodeActivity activity;

    CouponPicTarget(CouponCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        activity.mImageIv.setImageDrawable(drawable);
    }
}
