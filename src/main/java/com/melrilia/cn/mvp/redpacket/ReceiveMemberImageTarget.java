package com.melrilia.cn.mvp.redpacket;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;
import com.melrilia.cn.view.RoundImageView;

/**
 * Puts a loaded avatar into the row view it was created with, not into a view looked up by
 * position.
 */
class ReceiveMemberImageTarget extends g<b_2> {
    final ReceiveMemberAdapter adapter;
    final RoundImageView imageView;

    ReceiveMemberImageTarget(ReceiveMemberAdapter adapter, RoundImageView imageView) {
        super();
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        imageView.setImageDrawable(drawable);
    }
}
