package com.melrilia.cn.mvp.redpacket.receive;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Puts the loaded picture into the activity's round image view. Holds the activity until the load
 * ends.
 */
class ReceiveImageTarget extends g<b_2> {

    final ReceiveSpellRedPacketActivity activity;

    ReceiveImageTarget(ReceiveSpellRedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
        // The view gets the drawable from getCurrent, not the resource itself.
        Drawable drawable = resource.getCurrent();
        activity.mImageIv.setImageDrawable
                (drawable);
    }
}
