/*
 * Receives a head picture that Glide loaded for one adapter row and sets its current drawable into
 * that row's headImage.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class RecommendImageTarget extends SimpleTarget<GlideDrawable> {

  final RecommendAdapter adapter;

  final RecyclerView.ViewHolder viewHolder;


  RecommendImageTarget(RecommendAdapter adapter, RecyclerView.ViewHolder viewHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
    // The held holder is cast to RecommendAdapter.ViewHolder on delivery, so it must be that type.
    Drawable drawable = resource.getCurrent();
    ((RecommendAdapter.ViewHolder) viewHolder).headImage.setImageDrawable(drawable);
  }
}
