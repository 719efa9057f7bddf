/*
 * Glide target that puts a loaded cover into a row's round image view. It extends SimpleTarget,
 * not a view target, so it sets the image by hand. The holder it was given must be the adapter's
 * CollectionViewHolder, because it is cast to that type.
 */
package com.melrilia.cn.mvp.personalcenter.mycollection;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

class DrawableImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
	final CollectionAdapter adapter;
	final RecyclerView.ViewHolder holder;
	DrawableImageTarget(CollectionAdapter adapter, RecyclerView.ViewHolder holder){
		super();
		this.adapter = adapter;
		this.holder = holder;
	}
	@Override
	public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable drawable,
			com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
		// The drawable's getCurrent result is what gets set on the image view, not the drawable
		// itself.
		Drawable current = drawable.getCurrent();
		((CollectionAdapter.CollectionViewHolder) holder).avatarView.setImageDrawable(current);
	}
}
