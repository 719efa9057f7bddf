/*
 * Per-row click handler, created when a row is bound, that holds that row's position.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount.expend;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final ExpendAdapter adapter;
    final int position;

    ItemClickListener(ExpendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click only when a listener is set and the stored position still lies inside
        // the list; for example, position 7 is dropped once items holds 5 rows.
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
