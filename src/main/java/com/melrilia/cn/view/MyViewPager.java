/*
 * A ViewPager whose swipe paging stays off until setScrollable(true) is called. Both touch hooks
 * return false while it is off, and the && skips the pager's own handling, so swipes neither
 * intercept child touches nor turn pages.
 */
package com.melrilia.cn.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止滑动的ViewPager
 */
public class MyViewPager extends ViewPager {
    /**
     * Starts false, so a new pager ignores swipes.
     */
    private boolean scrollEnabled = false;
    public MyViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return scrollEnabled && super.onInterceptTouchEvent(event);
    }

    /**
     * Sets whether scrolling is allowed
     */
    public void setScrollable(boolean scrollable) {
        scrollEnabled = scrollable;
    }

    //是否可以滚动
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }


    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
