/*
 * Grid layout manager that keeps the HeaderViewAdapter and installs a HeaderSpanSizeLookup, so
 * header and footer rows span the whole width while other rows use getItemSpanSize.
 */
package com.melrilia.cn.view.headerrecycleview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class HeaderViewGridLayoutManager extends GridLayoutManager {
    /**
     * Read by HeaderSpanSizeLookup; when it is null, every row takes one span.
     */
    HeaderViewAdapter headerAdapter;

    public HeaderViewGridLayoutManager(Context context, int spanCount, HeaderViewAdapter adapter) {
        super(context, spanCount);
        headerAdapter = adapter;
        initSpanSizeLookup();
    }

    public HeaderViewGridLayoutManager(Context context, AttributeSet attrs,
                                       int defStyleAttr, int defStyleRes, HeaderViewAdapter adapter) {
        super(context, attrs, defStyleAttr, defStyleRes);
        headerAdapter = adapter;
        initSpanSizeLookup();
    }

    public HeaderViewGridLayoutManager(Context context, int spanCount,
                                       int orientation, boolean reverseLayout, HeaderViewAdapter adapter) {
        super(context, spanCount, orientation, reverseLayout);
        headerAdapter = adapter;
        initSpanSizeLookup();
    }

    private void initSpanSizeLookup() {
        // Every constructor installs this lookup in place of the default one.
        super.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
    }

    /**
     * Span for a wrapped item, given its position in the wrapped adapter; one here, and a subclass
     * can override it to widen items.
     */
    public int getItemSpanSize(int position) {
        return 1;
    }
}
