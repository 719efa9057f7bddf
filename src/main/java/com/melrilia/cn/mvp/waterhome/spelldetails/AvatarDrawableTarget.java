package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Puts a loaded avatar on a SpellFriendAdapter row. The holder must be a SpellFriendViewHolder, or
 * the cast throws.
 */
class AvatarDrawableTarget extends g<b_2> {
    final SpellFriendAdapter adapter;
    final RecyclerView.ViewHolder holder;

    AvatarDrawableTarget(SpellFriendAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a(b_2 resource, c_2<? super b_2> transition) {
        // The view gets the drawable returned by getCurrent(), not resource as it is.
        Drawable drawable = resource.getCurrent();
        ((SpellFriendAdapter.SpellFriendViewHolder) holder).avatarView.setImageDrawable(drawable);
    }
}
