package com.melrilia.cn.mvp.personalcenter.myorder.couponcode;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * 加载完成后显示商家图片
 */
class CouponPicTarget extends g<b_2> {

    final CouponCodeActivity activity;

    CouponPicTarget(CouponCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Called with the loaded image. Its current drawable is placed in mImageIv of the activity
     * passed in.
     */
    @Override
    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        activity.mImageIv.setImageDrawable(drawable);
    }
}
