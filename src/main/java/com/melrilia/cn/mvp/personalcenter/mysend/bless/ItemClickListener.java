/*
 * Forwards a tap on a row's picture grid to the adapter's row click listener, as if the whole row
 * had been tapped.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final MyBlessAdapter adapter;
    final int position;

    ItemClickListener(MyBlessAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
        // The grid's own position1 is ignored and the row position captured at bind time is passed
        // on instead. That position is checked against the current item count because the list can
        // shrink after binding.
        if (adapter.mOnItemClickListener != null && position < adapter.items.size( )) {
            adapter.mOnItemClickListener.onItemClick(view, position);
        }
    }
}
