/*
 * Relays each click that DebouncingOnClickListener lets through to PersonalCenterFragment.click
 * with the pressed view. Any change in behaviour belongs in that shared fragment method.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PendingConsumedClickListener extends DebouncingOnClickListener {

	final PersonalCenterFragment_ViewBinding binding;

	final PersonalCenterFragment fragment;

	PendingConsumedClickListener(PersonalCenterFragment_ViewBinding binding, PersonalCenterFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.click(view);
	}
}
