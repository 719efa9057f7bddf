/*
 * Adapts the scroller interface onto the plain Scroller, which has no overscroll. Each call is
 * passed through unchanged, except fling, which keeps only the start, velocity and bounds.
 */
package com.melrilia.cn.photopicker.scroller;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller backed by android.widget.Scroller; overscroll values are ignored.
 */
public class PlatformScroller extends ScrollerBase {
  private  final Scroller scroller;

  public PlatformScroller(Context context) {
    scroller = new Scroller(context);
  }

  @Override
  public boolean computeScrollOffset() {
    // Returns true while the animation runs and false once it has ended.
    return scroller.computeScrollOffset();
  }

  @Override
  public int getCurrX() {
    return scroller.getCurrX();
  }

  @Override
  public int getCurrY() {
    return scroller.getCurrY();
  }

  @Override
  public boolean isFinished() {
    return scroller.isFinished();
  }

  @Override
  public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
                    int minY, int maxY, int overX, int overY) {
    // overX and overY are dropped, so a fling stops exactly at the given min and max bounds.
    scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
  }

  @Override
  public void forceFinished(boolean finished) {
    scroller.forceFinished(finished);
  }
}
