package com.melrilia.cn.mvp.personalcenter.myattention;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Puts a loaded image into the cover view of the holder it was made for.
 */
class AttentionImageTarget extends g<b_2> {

    final AttentionAdapter adapter;
    final RecyclerView.ViewHolder holder;


    AttentionImageTarget(AttentionAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
        // The second argument is unused, and the drawable is set straight onto the cover.
        Drawable drawable = resource.getCurrent();
        ((AttentionAdapter.AttentionItemHolder) holder).coverImage.setImageDrawable(drawable);
    }
}
