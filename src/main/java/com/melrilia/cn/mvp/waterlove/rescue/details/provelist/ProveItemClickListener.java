/*
 * Reports a row tap to the adapter's item listener, with the position captured at bind time.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.provelist;

import android.view.View;

class ProveItemClickListener implements View.OnClickListener {
    final BaseListAdapter adapter;
    final int position;

    ProveItemClickListener(BaseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Skips the call when no listener is set or when the captured position is no longer inside
        // the list.
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
