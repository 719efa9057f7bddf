/*
 * Row click handler that reports its fixed position, and the bank name at that position, to the
 * adapter's current listener. It does nothing when no listener is set or the position is out of
 * range.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo;

import android.view.View;

class BankTypeClickListener implements View.OnClickListener {
    final BankListAdapter adapter;
    final int position;

    BankTypeClickListener(BankListAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener != null && this.position < this.adapter.banks.size()) {
            this.adapter.listener.onItemClick(view, this.position, this.adapter.banks.get(this.position));
        }
    }
}
