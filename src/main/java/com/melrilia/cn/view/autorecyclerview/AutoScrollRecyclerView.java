package com.melrilia.cn.view.autorecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list whose owner scrolls it on a timer (a smooth scroller handed to its layout manager).
 */
public class AutoScrollRecyclerView extends RecyclerView {

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
