package com.melrilia.cn.mvp.redpacket;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Puts a loaded merchant picture straight into the activity's mImageIv, so that field must still
 * be bound when the image arrives.
 */
class RedPacketImageTarget extends g<b_2> {
    final SpellRedPacketActivity activity;

    RedPacketImageTarget(SpellRedPacketActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        activity.mImageIv.setImageDrawable(drawable);
    }
}
