/*
 * Captures the adapter position at bind time and forwards clicks to the adapter's clickListener.
 * It does nothing while that listener is unset.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final DynamicAdapter adapter;
    final int position;

    PositionClickListener(DynamicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(v, position);
        }
    }
}
