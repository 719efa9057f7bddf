package com.melrilia.cn.view.autorecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that the screens scroll on their own (smooth scroll to the last item, then the
 * polling of the screen advances it); it has no behaviour beyond RecyclerView's.
 */
public class AutoScrollRecyclerView extends RecyclerView {
    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
