/*
 * Takes a finished Glide drawable and puts it into the fragment's mHeadIv image view. It is built
 * with no size, so SimpleTarget's original-size default applies, and a failed load leaves the view
 * unchanged.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.graphics.drawable.Drawable;

class HeadImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {

	final PersonalCenterFragment fragment;

	HeadImageTarget(PersonalCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
	              com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
		// Takes the drawable that the GlideDrawable currently presents, rather than the wrapper
		// itself.
		Drawable drawable = resource.getCurrent();
		fragment.mHeadIv.setImageDrawable(drawable);
	}
}
