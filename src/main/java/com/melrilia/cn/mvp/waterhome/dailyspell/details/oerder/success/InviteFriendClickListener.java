/*
 * Forwards debounced clicks on tv_invite_friend to AssembleSuccessActivity.click, which builds the
 * share title and link from orderInfo and orderNo.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteFriendClickListener extends DebouncingOnClickListener {
	final AssembleSuccessActivity_ViewBinding binding;
	final AssembleSuccessActivity activity;

	InviteFriendClickListener(AssembleSuccessActivity_ViewBinding binding, AssembleSuccessActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.click(view);
	}
}
