/*
 * Scroller on OverScroller whose computeScrollOffset calls the OverScroller once, without the
 * parent's extra pending step.
 */
package com.melrilia.cn.photopicker.scroller;

import android.annotation.TargetApi;
import android.content.Context;

/**
 * Overscroller helper for ICS platform.
 */
@TargetApi(14)
public class IcsOverScroller extends OverScrollerHelper
{

  public IcsOverScroller(Context context)
  {
    super(context);
  }

  @Override
  public boolean computeScrollOffset()
  {
    return scroller.computeScrollOffset();
  }
}
