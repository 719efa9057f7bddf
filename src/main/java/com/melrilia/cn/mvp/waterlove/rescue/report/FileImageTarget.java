package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Sets the loaded resource's current drawable on the grid cell's ImageView, for local file
 * entries. The adapter field is stored but never read here.
 */
class FileImageTarget extends g<b_2> {
  final PicGridAdapter adapter;

  final ImageView imageView;

  FileImageTarget(PicGridAdapter adapter, ImageView imageView) {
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
