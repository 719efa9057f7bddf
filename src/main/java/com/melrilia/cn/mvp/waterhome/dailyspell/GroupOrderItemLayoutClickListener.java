/*
 * Forwards a row click to the adapter's listener with the position captured at bind time.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.view.View;

class GroupOrderItemLayoutClickListener implements View.OnClickListener {

    final GroupOrderAdapter adapter;
    final int position;

    GroupOrderItemLayoutClickListener(GroupOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Skips the call when no listener is set or the list has shrunk below the saved position.
        if (null != adapter.listener && position < adapter.items.size()) {
            adapter.listener.onItemClick(view, position);
        }
    }

}
