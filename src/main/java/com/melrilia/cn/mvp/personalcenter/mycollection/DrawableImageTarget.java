package com.melrilia.cn.mvp.personalcenter.mycollection;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

/**
 * Puts the drawable's getCurrent() into the holder's avatarView. The holder must be a
 * CollectionViewHolder, or the cast fails.
 */
class DrawableImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
	final CollectionAdapter adapter;
	final RecyclerView.ViewHolder holder;
	DrawableImageTarget(CollectionAdapter adapter, RecyclerView.ViewHolder holder){
		super();
		this.adapter = adapter;
		this.holder = holder;
	}
	@Override
	public void a(com.bumptech.glide.load.c.a.b_2 drawable,
			com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> transition) {
		Drawable current = drawable.getCurrent();
		((CollectionAdapter.CollectionViewHolder) holder).avatarView.setImageDrawable(current);
	}
}
