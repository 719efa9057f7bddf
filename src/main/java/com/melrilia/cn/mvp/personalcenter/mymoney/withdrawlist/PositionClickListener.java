/*
 * Row click handler that reports the position it captured at bind time to the adapter's item
 * listener.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney.withdrawlist;

import android.view.View;

class PositionClickListener implements View.OnClickListener {

    final int position;
    final WithdrawAdapter adapter;

    PositionClickListener(WithdrawAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Does nothing while no listener is set, and ignores a captured position at or past the
        // current end of items.
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
