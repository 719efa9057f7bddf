/*
 * Receives a picture that Glide has loaded from a remote URL and puts it into one grid cell's
 * image view.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class UrlImageTarget extends SimpleTarget<GlideDrawable> {
  final PicGridAdapter adapter;

  final ImageView imageView;

  UrlImageTarget(PicGridAdapter adapter, ImageView imageView) {
    super();
    this.adapter = adapter;
    this.imageView = imageView;
  }

  @Override
  public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
    // getCurrent gives the drawable to show. The glideAnimation argument is not applied, so the
    // picture replaces the placeholder without a transition.
    Drawable drawable = resource.getCurrent();
    imageView.setImageDrawable(drawable);
  }
}
