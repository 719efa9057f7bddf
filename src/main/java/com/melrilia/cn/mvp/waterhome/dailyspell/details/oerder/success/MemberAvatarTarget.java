package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;
import com.melrilia.cn.view.CircleImageView;

/**
 * Load target tied to one member's avatar view, so each row's image lands in its own
 * CircleImageView rather than in a shared field.
 */
class MemberAvatarTarget extends g<b_2> {
	final AssembleSuccessActivity activity;
	final CircleImageView avatarView;

	MemberAvatarTarget(AssembleSuccessActivity activity, CircleImageView avatarView) {
		this.activity = activity;
		this.avatarView = avatarView;
	}

	@Override
	public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
		Drawable current = resource.getCurrent();
		avatarView.setImageDrawable(current);
	}
}
