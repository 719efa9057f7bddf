/*
 * A ListView whose onMeasure swaps the height spec for a very large AT_MOST one, so every row is
 * measured and the list is as tall as all of them.
 */
package com.melrilia.cn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListView extends ListView  {

  public MyListView(Context context) {
    super(context);
  }

  /**
   * 使该view的高度由它的内容来决定
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The shift keeps the size small enough to sit beside a MeasureSpec's mode bits.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
        MeasureSpec.AT_MOST) ;
    super.onMeasure(widthMeasureSpec, expandSpec );
  }

  public MyListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MyListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
