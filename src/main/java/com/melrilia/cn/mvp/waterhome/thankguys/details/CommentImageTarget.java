package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

/**
 * 加载回复人头像
 */

class CommentImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    final ThankGuysCommentAdapter owner;
    final RecyclerView.ViewHolder holder;

    CommentImageTarget(ThankGuysCommentAdapter owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    /**
     * Shows the current drawable of the loaded resource as the avatar. holder must be a
     * ThankGuysCommentAdapter.CommentViewHolder or the cast fails.
     */
    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        ((ThankGuysCommentAdapter.CommentViewHolder) holder).avatar.setImageDrawable(drawable);
    }
}
