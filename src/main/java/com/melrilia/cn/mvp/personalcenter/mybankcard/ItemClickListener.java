/*
 * Click handler for one adapter row. It holds the position the row had when it was bound.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final BankCardAdapter adapter;
    final int position;

    ItemClickListener(BankCardAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Skips the call when no listener is set or when the list shrank below the stored position
        // after binding. Example: a row bound at 0 is clicked after the list was cleared.
        if (null != adapter.listener && position < adapter.bankCards.size()) {
            adapter.listener.onItemClick(v, position);
        }
    }
}
