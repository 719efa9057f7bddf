/*
 * Forwards a row click and its bound position to the adapter's itemClickListener, which is read at
 * the moment of the click.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details.balance;

import android.view.View;

class ItemClickListener implements View.OnClickListener{

    final BalanceAdapter adapter;
    final int position;

    ItemClickListener(BalanceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(v, position);
    }
}
