/*
 * Adapts the scroller interface onto OverScroller: each call is passed through, and fling keeps
 * the overscroll distances, so content may move past its bounds before settling back.
 * computeScrollOffset can run one extra step first while the pending flag is set.
 */
package com.melrilia.cn.photopicker.scroller;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

/**
 * Scroller backed by android.widget.OverScroller.
 */
@TargetApi(9)
public class OverScrollerHelper extends ScrollerBase {
  protected final OverScroller scroller;
  /**
   * While true, the next computeScrollOffset advances the animation twice and then clears the
   * flag.
   */
  private boolean computePending = false;

  public OverScrollerHelper(Context context) {
    scroller = new OverScroller(context);
  }
  @Override
  public boolean computeScrollOffset() {
    // Runs one extra computation while the pending flag is set.
    if (computePending) {
      scroller.computeScrollOffset();
      computePending = false;
    }
    // Returns true while the animation is still running and false once it has finished.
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
    // overX and overY set how far past the min and max bounds a fling may travel before springing
    // back.
    scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
  }

  @Override
  public void forceFinished(boolean finished) {
    scroller.forceFinished(finished);
  }
}
