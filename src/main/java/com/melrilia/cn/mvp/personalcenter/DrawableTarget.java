package com.melrilia.cn.mvp.personalcenter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Puts a loaded image into a member row's avatar view.
 */
class DrawableTarget extends g<b_2> {
  final RecyclerView.ViewHolder holder;

  final MemberAvatarAdapter adapter;

  DrawableTarget(MemberAvatarAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void a(b_2 drawable, c_2<? super b_2> animation) {
    // Shows the drawable's current frame. The holder cast fails if this target was given a holder
    // of another type.
    Drawable current = drawable.getCurrent();
    ((MemberAvatarAdapter.MemberViewHolder) this.holder).avatar.setImageDrawable(current);
  }
}
