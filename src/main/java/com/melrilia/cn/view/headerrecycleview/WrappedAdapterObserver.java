/*
 * Observer on the wrapped adapter that re-announces its changes on the HeaderViewAdapter, adding
 * the header count to each position so that the list updates the right rows.
 */
package com.melrilia.cn.view.headerrecycleview;

import android.support.v7.widget.RecyclerView;

class WrappedAdapterObserver extends RecyclerView.AdapterDataObserver {
    final HeaderViewAdapter headerAdapter;

    WrappedAdapterObserver(HeaderViewAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
    }

    @Override
    public void onChanged() {
        // A whole-set change refreshes headers and footers too.
        headerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        headerAdapter.notifyItemRangeChanged(positionStart+headerAdapter.getHeaderCount(), itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // E.g. with 2 headers, an insert at item 0 is announced at position 2.
        headerAdapter.notifyItemRangeInserted(positionStart+headerAdapter.getHeaderCount(), itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        headerAdapter.notifyItemRangeRemoved(positionStart+headerAdapter.getHeaderCount(), itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // Both ends of the move are shifted by the header count.
        headerAdapter.notifyItemMoved(fromPosition+headerAdapter.getHeaderCount(), toPosition+headerAdapter.getHeaderCount());
    }
}
