/*
 * A ListView that takes part in nested scrolling by forwarding every NestedScrollingChild method
 * to one NestedScrollingChildHelper bound to this view, which holds the enabled flag and the
 * current nested scrolling parent. The constructor switches nested scrolling on only from API 21.
 * Only the constructor taking an AttributeSet exists, so the view is made from a layout or with
 * explicit attributes.
 */
package com.melrilia.cn.view;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyNestedScrollingChild extends ListView implements NestedScrollingChild {

  /**
   * Created at field initialisation, which runs before the constructor body, so the
   * setNestedScrollingEnabled call there reaches a ready helper.
   */
  private final NestedScrollingChildHelper nestedScrollingHelper = new NestedScrollingChildHelper(this);

  public MyNestedScrollingChild(Context context, AttributeSet attrs) {
    super(context, attrs);

    // 仅在API 21及以上开启嵌套滚动
    if (Build.VERSION.SDK_INT >= 21) {
      setNestedScrollingEnabled(true);
    }
  }

  @Override
  public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
    // Returns true when the nested scrolling parent consumed the fling.
    return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed);
  }

  @Override
  public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
    return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY);
  }

  @Override
  public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
    // The parent's share of dx and dy is written into consumed, and the return value tells whether
    // it took any.
    return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
  }

  @Override
  public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
      int dyUnconsumed, int[] offsetInWindow) {
    return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
        offsetInWindow);
  }

  @Override
  public boolean hasNestedScrollingParent() {
    return nestedScrollingHelper.hasNestedScrollingParent();
  }

  @Override
  public boolean isNestedScrollingEnabled() {
    // Reports the helper's flag, which setNestedScrollingEnabled below writes.
    return nestedScrollingHelper.isNestedScrollingEnabled();
  }

  @Override
  public void setNestedScrollingEnabled(boolean enabled) {
    nestedScrollingHelper.setNestedScrollingEnabled(enabled);
  }

  @Override
  public boolean startNestedScroll(int axes) {
    // Returns true once a parent accepting these axes is found; stopNestedScroll ends that
    // session.
    return nestedScrollingHelper.startNestedScroll(axes);
  }

  @Override
  public void stopNestedScroll() {
    nestedScrollingHelper.stopNestedScroll();
  }
}
