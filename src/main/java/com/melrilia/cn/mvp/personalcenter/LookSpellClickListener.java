/*
 * Sends each click accepted by DebouncingOnClickListener on to PersonalCenterFragment.click. The
 * fragment branches on the view it receives, so this class holds no logic of its own.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LookSpellClickListener extends DebouncingOnClickListener {

	final PersonalCenterFragment_ViewBinding binding;

	final PersonalCenterFragment fragment;

	LookSpellClickListener(PersonalCenterFragment_ViewBinding binding, PersonalCenterFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.click(view);
	}
}
