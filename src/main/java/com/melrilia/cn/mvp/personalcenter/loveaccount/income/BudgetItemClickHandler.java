/*
 * Forwards a row click to the adapter's item listener, together with the position captured when
 * the row was bound.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount.income;

import android.view.View;

class BudgetItemClickHandler implements View.OnClickListener {

    final BudgetAdapter adapter;
    final int position;

    BudgetItemClickHandler(BudgetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens while no listener is set. Nothing happens either if the list has shrunk
        // since binding: with 5 items, a stale position 5 is dropped.
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(view, position);
        }

    }
}
