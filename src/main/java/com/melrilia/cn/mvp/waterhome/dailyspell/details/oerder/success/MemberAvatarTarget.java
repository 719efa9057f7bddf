/*
 * Glide target for a single member avatar. It captures the CircleImageView of its own inflated row
 * at construction. That way each of the loads started in addMemberViews writes its drawable to the
 * matching avatar, not to a shared activity field.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melrilia.cn.view.CircleImageView;

class MemberAvatarTarget extends SimpleTarget<GlideDrawable> {
	final AssembleSuccessActivity activity;
	final CircleImageView avatarView;

	MemberAvatarTarget(AssembleSuccessActivity activity, CircleImageView avatarView) {
		this.activity = activity;
		this.avatarView = avatarView;
	}

	@Override
	public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
		Drawable current = resource.getCurrent();
		avatarView.setImageDrawable(current);
	}
}
