package com.melrilia.cn.mvp.personalcenter;

import android.graphics.drawable.Drawable;

/**
 * Puts the loaded header image on the fragment's mHeadIv.
 */
class HeadImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {

	final PersonalCenterFragment fragment;

	HeadImageTarget(PersonalCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(com.bumptech.glide.load.c.a.b_2 resource,
	              com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> glideAnimation) {
		// Takes the resource's current drawable rather than the resource itself.
		Drawable drawable = resource.getCurrent();
		fragment.mHeadIv.setImageDrawable(drawable);
	}
}
