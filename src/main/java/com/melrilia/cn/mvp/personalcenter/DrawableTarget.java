/*
 * Glide target that puts a loaded drawable into a MemberAvatarAdapter row's avatar view, instead
 * of letting Glide bind to the view itself. The holder given at construction must be a
 * MemberViewHolder, or the cast fails when the image arrives.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class DrawableTarget extends SimpleTarget<GlideDrawable> {
  final RecyclerView.ViewHolder holder;

  final MemberAvatarAdapter adapter;

  DrawableTarget(MemberAvatarAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> animation) {
    // getCurrent returns the drawable actually in use, such as the active child of a container
    // drawable.
    Drawable current = drawable.getCurrent();
    ((MemberAvatarAdapter.MemberViewHolder) this.holder).avatar.setImageDrawable(current);
  }
}
