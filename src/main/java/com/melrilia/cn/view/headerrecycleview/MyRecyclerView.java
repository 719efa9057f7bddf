/*
 * Header-and-footer RecyclerView whose height is measured against a very large limit, so it grows
 * to fit its rows.
 */
package com.melrilia.cn.view.headerrecycleview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * WrapContent RecyclerView
 */
public class MyRecyclerView extends HeaderRecyclerView {
    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST with a size far beyond any screen lets the content set the height.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
