package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;
import com.melrilia.cn.view.CircleImageView;

/**
 * 头像加载完成后设置到对应的CircleImageView上
 */

class HeadImageTarget extends g<b_2> {

    /**
     * Puts a loaded head image into the grid cell's CircleImageView, which was captured when the
     * load started.
     */
    final HeadGridAdapter adapter;
    final CircleImageView imageView;

    HeadImageTarget(HeadGridAdapter adapter, CircleImageView view) {
        this.adapter = adapter;
        this.imageView = view;
    }

    @Override
    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
        // The view is given resource.getCurrent(), not the resource itself.
        Drawable drawable = resource.getCurrent();
        imageView.setImageDrawable(drawable);
    }
}
