package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Puts the loaded image into leftHeadImage. The holder must be a
 * GroupChatAdapter.GroupChatViewHolder, or the cast throws ClassCastException.
 */
class ThumbnailTarget extends g<b_2> {
    final GroupChatAdapter owner;
    final RecyclerView.u holder;

    ThumbnailTarget(GroupChatAdapter owner, RecyclerView.u holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void a(b_2 resource, c_2<? super b_2> transition) {
        Drawable drawable = resource.getCurrent();
        ((GroupChatAdapter.GroupChatViewHolder) holder).leftHeadImage.setImageDrawable(drawable);
    }
}
