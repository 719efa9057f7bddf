/*
 * Receives a loaded Glide drawable for the head preview and sets it on the same fragment mHeadIv
 * view. No size is passed, so the original-size default applies; failures change nothing.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.graphics.drawable.Drawable;

class HeadPreviewTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {

	final PersonalCenterFragment fragment;

	HeadPreviewTarget(PersonalCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
	              com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
		Drawable drawable = resource.getCurrent();
		fragment.mHeadIv.setImageDrawable(drawable);
	}
}
