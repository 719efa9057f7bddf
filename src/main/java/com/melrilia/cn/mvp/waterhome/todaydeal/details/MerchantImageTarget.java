package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Glide target that shows the loaded main image in mImageIv. It holds a strong reference to the
 * activity.
 */
class MerchantImageTarget extends g<b_2> {

    final MerchantDetailsActivity activity;

    MerchantImageTarget(MerchantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        activity.mImageIv.setImageDrawable(drawable);
    }
}
