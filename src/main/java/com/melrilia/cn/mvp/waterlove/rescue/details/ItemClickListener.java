/*
 * Forwards a row click in LoveDonationAdapter to its itemClickListener with the position captured
 * at bind time. The call is skipped when no listener is set or that position is no longer within
 * items.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.view.View;

class ItemClickListener implements View.OnClickListener{

    final LoveDonationAdapter adapter;
    final int position;

    ItemClickListener(LoveDonationAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        if( (adapter.itemClickListener != null) && (position < adapter.items.size()) ){
            adapter.itemClickListener.onItemClick(v, position);
        }
    }

}
