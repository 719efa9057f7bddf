/*
 * Span rule for HeaderViewGridLayoutManager: header and footer rows take the full span count, and
 * other rows ask the manager for a size using their position in the wrapped adapter.
 */
package com.melrilia.cn.view.headerrecycleview;

import android.support.v7.widget.GridLayoutManager;

class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final HeaderViewGridLayoutManager layoutManager;

    HeaderSpanSizeLookup(HeaderViewGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (layoutManager.headerAdapter != null) {
            Boolean headerPosition = layoutManager.headerAdapter.isHeaderPosition(position);
            Boolean footerPosition = layoutManager.headerAdapter.isFooterPosition(position);
            if (headerPosition || footerPosition) {
                return layoutManager.getSpanCount();
            }

            // Subtracting the header count gives the wrapped position; e.g. with 2 headers, row 5
            // is item 3.
            int spanSize = layoutManager.getItemSpanSize(position - layoutManager.headerAdapter.getHeaderCount());
            return spanSize;
        }
        // Without a wrapper, every row takes one span.
        return 1;
    }
}
