/*
 * Debounced listener for tv_to_home, the home button shown only in the pending section. Its click
 * goes to AssembleSuccessActivity.click, which opens MainActivity at position 0.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToHomeClickListener extends DebouncingOnClickListener {
	final AssembleSuccessActivity_ViewBinding binding;
	final AssembleSuccessActivity activity;

	ToHomeClickListener(AssembleSuccessActivity_ViewBinding binding, AssembleSuccessActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.click(view);
	}
}
