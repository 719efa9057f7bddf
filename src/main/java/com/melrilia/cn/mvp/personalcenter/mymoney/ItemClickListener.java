/*
 * Forwards a row tap to the adapter's itemClickCallback. It does so only when a callback is set
 * and the bound position is still inside the adapter's list, which may have shrunk since the row
 * was bound.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final MyMoneyAdapter adapter;
    final int position;

    ItemClickListener(MyMoneyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Both guards are needed: the callback is optional, and a stale position from an old bind
        // must not reach the host.
        if (this.adapter.itemClickCallback != null && this.position < this.adapter.items.size()) {
            this.adapter.itemClickCallback.onItemClick(v, this.position);
        }
    }
}
