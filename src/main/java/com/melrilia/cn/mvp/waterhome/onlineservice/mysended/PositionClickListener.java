/*
 * Reports a tap on a row to the adapter's item click listener, using the position captured at bind
 * time. The call is skipped when no listener is set or when the position is not below the item
 * count.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended;

import android.view.View;

class PositionClickListener implements View.OnClickListener {

    final MySendedServiceAdapter adapter;
    final int position;

    PositionClickListener(MySendedServiceAdapter mySendedServiceAdapter, int pos)
    {
        this.adapter = mySendedServiceAdapter;
        this.position = pos;
    }


    @Override
    public void onClick(View v) {

        if (adapter.itemClickListener != null && this.position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(v, this.position);
        }
    }
}
