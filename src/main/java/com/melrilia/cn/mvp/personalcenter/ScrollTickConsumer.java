/*
 * Turns each tick of an Rx stream into a list position and starts the fragment's loadMoreListener,
 * used here as the smooth scroller, toward that position.
 */
package com.melrilia.cn.mvp.personalcenter;

import io.reactivex.functions.Consumer;

class ScrollTickConsumer implements Consumer<Long> {

	final PersonalCenterFragment fragment;

	ScrollTickConsumer(PersonalCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void accept(Long aLong) {
		int TICKLENGTH = 1;
		// With a tick length of 1, tick 5 targets position 5.
		fragment.loadMoreListener.setTargetPosition(aLong.intValue() * TICKLENGTH);
		fragment.mRecyclerView.getLayoutManager().startSmoothScroll(fragment.loadMoreListener);
	}
}
