/*
 * Click listener bound to one TransmitHelpAdapter row. The position is captured at bind time, and
 * each click reads the adapter's current itemClickListener, ignoring the click while that listener
 * is null.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.view.View;

class ItemClickHandler implements View.OnClickListener {

    final TransmitHelpAdapter adapter;
    final int position;

    ItemClickHandler(TransmitHelpAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if(adapter.itemClickListener != null)
        {
            adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
