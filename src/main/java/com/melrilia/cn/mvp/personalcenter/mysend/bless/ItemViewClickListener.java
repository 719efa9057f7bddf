/*
 * Forwards a tap on a row's layout to the adapter's row click listener, using the row position
 * captured at bind time.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless;

import android.view.View;

class ItemViewClickListener implements View.OnClickListener {
    final MyBlessAdapter adapter;
    final int position;

    ItemViewClickListener(MyBlessAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The size check drops taps on positions the list no longer has, such as after a refresh
        // has cleared it.
        if (adapter.mOnItemClickListener != null && position < adapter.items.size( )) {
            adapter.mOnItemClickListener.onItemClick(v, position);
        }
    }
}
