/*
 * Per-row click handler that bindContentViewHolder creates with the row's position. It forwards
 * the click to the adapter's item listener.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.mysend;

import android.view.View;

class ItemClickWrapper implements View.OnClickListener {
    final MySendedThankGuysAdapter adapter;
    final int position;

    ItemClickWrapper(MySendedThankGuysAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The click is dropped when no listener is set, or when position is no longer below
        // items.size().
        if(adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
