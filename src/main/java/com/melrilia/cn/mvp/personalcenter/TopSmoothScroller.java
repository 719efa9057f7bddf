/*
 * A smooth scroller that brings its target row to the top of the list, at a speed scaled by screen
 * density.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

class TopSmoothScroller extends LinearSmoothScroller {

	final PersonalCenterFragment fragment;

	TopSmoothScroller(PersonalCenterFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	protected int getVerticalSnapPreference() {
		// SNAP_TO_START lines up the target's top edge with the list's top instead of the nearest
		// edge.
		return LinearSmoothScroller.SNAP_TO_START;
	}

	@Override
	protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
		// This value is milliseconds per pixel: at density 3 it is 2/3 ms, so 300 pixels take
		// about 200 ms.
		return 2f / displayMetrics.density;
	}
}
