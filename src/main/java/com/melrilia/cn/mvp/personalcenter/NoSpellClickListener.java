/*
 * Hands each debounced click to PersonalCenterFragment.click along with the clicked view. The
 * fragment's shared handler decides what the click does.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoSpellClickListener extends DebouncingOnClickListener {

	final PersonalCenterFragment_ViewBinding binding;

	final PersonalCenterFragment fragment;

	NoSpellClickListener(PersonalCenterFragment_ViewBinding binding, PersonalCenterFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.click(view);
	}
}
