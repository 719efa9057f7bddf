package com.melrilia.cn.mvp.waterhome.twopeopleworld;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Puts a loaded image into a goods row's image view.
 */
final class ImageTarget extends g<b_2> {
  final GoodsAdapter adapter;

  final RecyclerView.ViewHolder holder;

  ImageTarget(GoodsAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
            // holder must be a GoodsAdapter.GoodsViewHolder, or the cast throws.
            Drawable drawable = resource.getCurrent();
            ((GoodsAdapter.GoodsViewHolder) holder).image.setImageDrawable(drawable);
        }
}
